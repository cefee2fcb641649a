/*
 * Validates and decorates the source and destination card fields of a card-to-card transfer screen
 * as the user types or leaves a field. Each function takes the immutable view state and returns a
 * new copy, so callers chain them. The verify functions clear the foreign flags while fewer than
 * CARD_BIN_DIGITS digits are typed, and the check functions then read those flags to choose bank
 * branding and styles. A number is accepted only at 16 or 18 digits and must also pass the Luhn
 * check, while a Locked style skips the number's own validation styling.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import com.zalsavel.domain.entity.card.PaymentSystem
import com.zalsavel.domain.entity.countryselection.Country
import com.zalsavel.domain.entity.countryselection.iconUrl
import com.zalsavel.feature.presentation.card.isLuhnCorrect
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.domain.model.transfers.info.LegacyBankInfo
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.transfer.cardcredentials.CardCredentialsViewState
import com.zalsavel.uicomponent.feature.transfer.cardnumber.CardNumberViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.feature.transfercardtocard.R
import org.joda.time.DateTime
import timber.log.Timber

/**
 * A 17-digit number, for example, is neither accepted nor shown as a Luhn error while typing; it
 * stays Default until focus is lost.
 */
private val cardNumberLengths = listOf(16, 18)
/**
 * Digits needed before a card's foreign status is kept; below this the verify functions reset it.
 */
internal const val CARD_BIN_DIGITS = 9

/**
 * Stores the typed number in the destination field and restyles it through updateStyle; the issuer
 * country defaults to the one chosen for the foreign beneficiary and supplies the flag logo for
 * foreign cards.
 */
internal fun TransferCardToCardViewState.checkDestinationCard(
    resourceReader: ResourceReader,
    cardNumber: String,
    cardIssuerCountry: Country? = foreignBeneficiaryNameState.country
) =
    copy(
        destinationNumberFieldState =
        destinationNumberFieldState.copy(pan = cardNumber).updateStyle(
            isDestinationPanForeign = isDestinationPanForeign,
            cardIssuerCountry = cardIssuerCountry,
            cardNumber = cardNumber,
            banksInfo = banksInfo,
            resourceReader = resourceReader
        )
    )

/**
 * Runs when the destination field loses focus: unlike updateStyle, a wrong length also becomes
 * Error here, so 15 digits are flagged only once the user leaves the field.
 */
internal fun TransferCardToCardViewState.checkDestinationCardNumberUnfocused(): TransferCardToCardViewState =
    if (isDestinationCardNumberCorrect()) {
        this
    } else {
        copy(
            destinationNumberFieldState = destinationNumberFieldState
                .copy(style = CardNumberViewState.Style.Error)
        )
    }

internal fun TransferCardToCardViewState.checkSourceCard(
    cardNumber: String,
    reader: ResourceReader
): TransferCardToCardViewState {
    // The payment system and bank are resolved from the new number before any validation, so the
    // logo updates on every keystroke.
    val stateWithCardNumber = sourceCardFieldState.copy(
        cardNumber = sourceCardFieldState.cardNumber.copy(text = cardNumber)
    )

    val paymentSystem = PaymentSystem.byPan(cardNumber)
    val bank = LegacyBankInfo.fromCardNumber(cardNumber, banksInfo)
    val stateWithCardLogo =
        stateWithCardNumber.copy(
            paymentSystemIcon = paymentSystem.getIconRes(),
            backgroundColor = bank?.background,
            bankLogoUrl = bank?.logoUrl,
            bankName = bank?.title
        )

    // For a Locked source card only the text and branding change; the number's input style is not
    // recomputed.
    val newState = if (sourceCardFieldState.style is CardCredentialsViewState.Style.Locked) {
        this
            .copy(sourceCardFieldState = stateWithCardLogo)
            .checkSourceCardFieldStyle()
    } else {
        // Three outcomes: an accepted length with a valid Luhn sum gives Correct, an accepted
        // length failing Luhn gives the wrong-number error, and any other length stays Default
        // while typing.
        val stateWithStyle = if (cardNumber.length in cardNumberLengths) {
            if (cardNumber.isLuhnCorrect()) {
                stateWithCardLogo.copy(
                    cardNumber = stateWithCardLogo.cardNumber.copy(style = TextInputStyle.Correct)
                )
            } else {
                stateWithCardLogo.copy(
                    cardNumber = stateWithCardLogo.cardNumber.copy(
                        style = TextInputStyle.Error(
                            message = reader.getString(R.string.transfers_card_to_card_wrong_number_error)
                        )
                    )
                )
            }
        } else {
            stateWithCardLogo.copy(
                cardNumber = stateWithCardLogo.cardNumber.copy(style = TextInputStyle.Default)
            )
        }

        // A foreign source card is rejected: the field keeps its previous decoration and gets an error.
        val updatedSourceCardFieldState = if (isSourcePanForeign) {
            // The digits still come from stateWithStyle, so the typed text is shown even though
            // the branding resolved above is dropped.
            sourceCardFieldState.copy(
                style = CardCredentialsViewState.Style.Error(
                    message = reader.getString(R.string.transfers_card_to_card_incorrect_source_country)
                ),
                cardNumber = stateWithStyle.cardNumber.copy(
                    style = TextInputStyle.Error(message = reader.getString(R.string.transfers_card_to_card_incorrect_source_country))
                )
            )
        } else {
            stateWithStyle
        }

        // checkSourceCardFieldStyle runs last in both branches, after the number's input style has
        // been set.
        this
            .copy(sourceCardFieldState = updatedSourceCardFieldState)
            .checkSourceCardFieldStyle()
    }

    return newState
}

/**
 * On focus loss only the length is checked, because a Luhn failure at full length was already
 * flagged by checkSourceCard.
 */
internal fun TransferCardToCardViewState.checkSourceCardNumberUnfocused(reader: ResourceReader): TransferCardToCardViewState =
    if (sourceCardFieldState.cardNumber.text.length in cardNumberLengths) {
        this
    } else {
        this.copy(
            sourceCardFieldState = sourceCardFieldState.copy(
                cardNumber = sourceCardFieldState.cardNumber.copy(
                    style = TextInputStyle.Error(message = reader.getString(R.string.transfers_card_to_card_wrong_number_error))
                )
            )
        ).checkSourceCardFieldStyle()
    }

/**
 * Checks an expiry date given as month digits first and year digits last.
 * A card stays valid through the end of its expiry month; a date that cannot be parsed is not rejected.
 */
internal fun isDateValid(date: String): Boolean {
    var isValid = true
    try {
        val givenMonth = date.take(2).toInt()
        // The two-digit year is read as 20xx, so "0527" becomes May 2027.
        val givenYear = ("20" + date.takeLast(2)).toInt()
        // One month later is the first moment the card counts as expired: for 05/27 that is 1 June
        // 2027 00:00, and the date is invalid from then on.
        val givenDatePlusMonth = DateTime(givenYear, givenMonth, 1, 0, 0).plusMonths(1)
        if (givenDatePlusMonth <= DateTime.now()) {
            isValid = false
        }
    } catch (error: Throwable) {
        Timber.e(error)
    }
    return isValid
}

internal fun TransferCardToCardViewState.isDestinationCardNumberCorrect(): Boolean {
    val cardNumber = destinationNumberFieldState.pan
    // Both rules must hold; an empty pan already fails on length.
    return cardNumberLengths.contains(cardNumber.length) && cardNumber.isLuhnCorrect()
}

internal fun CardNumberViewState.updateStyle(
    isDestinationPanForeign: Boolean,
    cardIssuerCountry: Country?,
    cardNumber: String,
    banksInfo: List<LegacyBankInfo>,
    resourceReader: ResourceReader
): CardNumberViewState {
    val paymentSystem = PaymentSystem.byPan(cardNumber)
    val bank = LegacyBankInfo.fromCardNumber(cardNumber, banksInfo)
    val lengthIsCorrect = cardNumber.length in cardNumberLengths

    // A foreign card gets a dark gray background and the issuer country's flag from the image
    // server instead of bank branding; paymentSystemIcon and bankName keep their previous values.
    val stateWithPaymentSystem = if (isDestinationPanForeign) {
        copy(
            backgroundColor = resourceReader.getColor(R.color.dark_gray),
            bankLogoUrl = cardIssuerCountry?.iconUrl(NetworkConstants.imageServerAddress)
        )
    } else {
        copy(
            paymentSystemIcon = paymentSystem.getIconRes(),
            backgroundColor = bank?.background,
            bankLogoUrl = bank?.logoUrl,
            bankName = bank?.title
        )
    }

    val newStyle = stateWithPaymentSystem.copy(
        style = style.modifyIf(style !is CardNumberViewState.Style.Locked) {
            if (cardNumber.isLuhnCorrect() || !lengthIsCorrect) {
                CardNumberViewState.Style.Default
            } else {
                CardNumberViewState.Style.Error
            }
        }
    )

    return newStyle
}

// Until the BIN is typed, the destination card cannot be known as foreign.
internal fun TransferCardToCardViewState.verifyDestinationForeignStatus(cardNumber: String): TransferCardToCardViewState =
    this.modifyIf(cardNumber.length < CARD_BIN_DIGITS) {
        copy(
            isDestinationPanForeign = false,
            foreignBeneficiaryNameState = foreignBeneficiaryNameState.copy(country = null)
        )
    }

/**
 * Applies the same digit threshold to the source card, but only the flag is reset because the
 * source has no country to clear.
 */
internal fun TransferCardToCardViewState.verifySourceForeignStatus(cardNumber: String): TransferCardToCardViewState =
    this.copy(
        isSourcePanForeign = isSourcePanForeign.modifyIf(
            cardNumber.length < CARD_BIN_DIGITS
        ) { false }
    )
