/*
 * Computes styles for the source card's number, expiry date and CVC inputs and an aggregate style
 * for the whole card block, and fills the block from a saved payer card. The parameterised
 * updateStyle restyles each input first and then calls the no-argument updateStyle, which derives
 * the block style from the freshly set input styles; reversing that order would base the block on
 * stale styles. The Correct and Default checks here feed the submit-button decision.
 */
package com.zalsavel.feature.transferunauth.presentation.form.util

import com.zalsavel.feature.cardshowcase.presentation.entities.toUiEntity
import com.zalsavel.feature.transferunauth.domain.entity.PayerCard
import com.zalsavel.feature.transferunauth.presentation.form.mapper.getCardExpiryDateValidationErrorMessage
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.transfer.cardcredentials.CardCredentialsViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

private fun TextInputViewState.isErrorStyle() =
    style is TextInputStyle.Error

internal fun TextInputViewState.hasCorrectStyle() =
    style is TextInputStyle.Correct

internal fun CardCredentialsViewState.hasDefaultStyle() =
    style == CardCredentialsViewState.Style.Default

/**
 * CVC is never shown as an error: it is Correct when the caller reports valid input, otherwise
 * Default.
 */
internal fun TextInputViewState.updateCardCvcStyle(
    isInputValid: Boolean
) = copy(
    style = when {
        isInputValid -> TextInputStyle.Correct
        else -> TextInputStyle.Default
    }
)

internal fun TextInputViewState.updateCardExpiryDateStyle(
    resourceReader: ResourceReader,
    validator: CardExpiryDateValidator,
    isInputValid: Boolean,
    expiryDate: String
): TextInputViewState {
    val error = validator.getError(expiryDate)

    // Incomplete input stays Default even if the validator would reject it; a complete date is
    // Correct only when the validator finds no error, otherwise Error with a message read through
    // the resource reader.
    return copy(
        style = when {
            !isInputValid -> TextInputStyle.Default
            error == null -> TextInputStyle.Correct
            else -> TextInputStyle.Error(getCardExpiryDateValidationErrorMessage(resourceReader))
        }
    )
}

internal fun TextInputViewState.updateCardNumberStyle(
    validator: CardNumberValidator,
    isFocused: Boolean
): TextInputViewState {
    val errors = validator.getErrors(text)

    // Blank or still-focused input stays Default, so errors appear only after the user leaves the
    // field; e.g. an unfocused 15-character number gets Error because the length check fails.
    return copy(
        style = when {
            text.isBlank() -> {
                TextInputStyle.Default
            }
            isFocused -> {
                TextInputStyle.Default
            }
            else -> {
                when {
                    errors.isEmpty() -> TextInputStyle.Correct
                    else -> TextInputStyle.Error()
                }
            }
        }
    )
}

internal fun CardCredentialsViewState.updateContent(
    card: PayerCard
): CardCredentialsViewState {
    val requisitesUiEntity = card.paymentSystem.toUiEntity()

    // When the card has no bank tie, the logo, background and text color become null.
    return copy(
        cardNumber = cardNumber.copy(
            text = card.number
        ),
        cvc = cvc.copy(
            text = card.cvc
        ),
        date = date.copy(
            text = card.expiryDate
        ),
        paymentSystemIcon = requisitesUiEntity.selectedIconResId,
        bankLogoUrl = card.bankTie?.logo,
        backgroundColor = card.bankTie?.background,
        textColor = card.bankTie?.textColor,
    )
}

internal fun CardCredentialsViewState.updateStyle(): CardCredentialsViewState {
    return copy(
        style = when {
            // The CVC input is not consulted, since updateCardCvcStyle never produces Error.
            cardNumber.isErrorStyle() || date.isErrorStyle() -> {
                CardCredentialsViewState.Style.Error()
            }

            else -> CardCredentialsViewState.Style.Default
        }
    )
}

internal fun CardCredentialsViewState.updateStyle(
    resourceReader: ResourceReader,
    cardNumberValidator: CardNumberValidator,
    cardExpiryDateValidator: CardExpiryDateValidator,
    isSourceCardFocused: Boolean,
    isSourceCvcInputValid: Boolean,
    isSourceExpiryDateInputValid: Boolean,
    expiryDate: String
): CardCredentialsViewState {
    return copy(
        cardNumber = cardNumber.updateCardNumberStyle(
            validator = cardNumberValidator,
            isFocused = isSourceCardFocused
        ),
        cvc = cvc.updateCardCvcStyle(
            isInputValid = isSourceCvcInputValid
        ),
        date = date.updateCardExpiryDateStyle(
            resourceReader = resourceReader,
            validator = cardExpiryDateValidator,
            isInputValid = isSourceExpiryDateInputValid,
            expiryDate = expiryDate
        )
    ).updateStyle()
}
