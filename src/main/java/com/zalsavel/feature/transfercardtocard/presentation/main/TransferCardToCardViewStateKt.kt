/*
 * Derives, validates and converts the view state of the card-to-card transfer screen. The wallet
 * helpers add or remove the Samsung Pay and Google Pay entries in the source picker and choose the
 * status and offer texts that match the current source. isDataCorrect and isCommissionDataCorrect
 * combine the source, destination, amount, foreign-beneficiary and wallet rules. checkLimits and
 * checkSourceBalance write the result into the amount field. getTransferParameters maps the chosen
 * source and destination kinds to one domain parameter class. Every function returns a new state
 * through copy, and every selection is resolved by matching a picker's current item id against
 * bankProductId in sources or destinations.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import android.widget.ImageView
import com.zalsavel.app.transfercardtocard.CardTransferSource
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.cardtocard.TransferAnotherAnotherCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferAnotherAttachCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferAnotherInternalCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferAttachAnotherCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferAttachAttachCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferAttachInternalCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferExternalForeignCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferInternalAnotherCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferInternalAttachCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferInternalForeignCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferInternalInternalCardParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferParameters
import com.zalsavel.domain.entity.transfers.cardtocard.TransferRefinanceCardParameters
import com.zalsavel.feature.presentation.card.isLuhnCorrect
import com.zalsavel.feature.transfercardtocard.R
import com.zalsavel.legacy.domain.model.transfers.info.TransferLimitations
import com.zalsavel.legacy.model.app.bankproduct.AnotherCard
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.samsungpay.entity.samsungPayAvailable
import com.zalsavel.uicomponent.feature.transfer.cardcredentials.CardCredentialsViewState
import com.zalsavel.uicomponent.feature.transfer.cardnumber.CardNumberViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.transliteratedText
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.asContentOrNull
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.isContent

/**
 * Id of the Google Pay source picker item. It is used both to build the item and to detect that
 * the item is selected, so the two uses must stay equal.
 */
const val GOOGLE_PAY_ITEM_ID = "google_pay_item"

/**
 * Id of the Samsung Pay source picker item. It is used to build the item and to test whether that
 * item is the current selection.
 */
const val SAMSUNG_PAY_ITEM_ID = "samsung_pay_item"

/**
 * Keeps the Samsung Pay entry in the source picker in step with availability. It appends the entry
 * when Samsung Pay is available, at least one destination is a Card, and the entry is not yet
 * present. It removes the entry when either of the first two conditions fails. Otherwise the state
 * comes back unchanged. A source picker that has no content is returned as it is.
 */
internal fun TransferCardToCardViewState.updateSamsungPaySource(resourceReader: ResourceReader): TransferCardToCardViewState {
    val sourcePickerConfig = sourcePickerState.asContentOrNull() ?: return this

    val isSamsungPayAvailable = samsungPayStatus.samsungPayAvailable()
    val samsungPayItem = samsungPayPickerItem(resourceReader)
    // The entry counts as added if it is in items or is the current pick, so a current selection
    // never gets a second copy appended.
    val isSamsungPayItemAdded = sourcePickerConfig.items.any { it.id == samsungPayItem.id } ||
        sourcePickerConfig.current.id == samsungPayItem.id
    // Only Card destinations allow a wallet source. With no Card among the destinations, the entry
    // is removed.
    val isDestinationAvailable = destinations.any { it is Card }

    return when {
        // The item and its id are appended together, so items and orderedItemIds stay aligned.
        isSamsungPayAvailable && isDestinationAvailable && !isSamsungPayItemAdded -> {
            copy(
                sourcePickerState = sourcePickerState.copy(
                    sourcePickerConfig.copy(
                        items = sourcePickerConfig.items + samsungPayItem,
                        orderedItemIds = sourcePickerConfig.orderedItemIds + samsungPayItem.id
                    )
                )
             )
        }
        // List minus drops the first element equal to the argument and does nothing when there is
        // none. The entry is rebuilt from resources on every call, so removal works only if the
        // rebuilt entry compares equal to the one appended earlier.
        !isSamsungPayAvailable || !isDestinationAvailable -> {
            copy(
                sourcePickerState = sourcePickerState.copy(
                    sourcePickerConfig.copy(
                        items = sourcePickerConfig.items - samsungPayItem,
                        orderedItemIds = sourcePickerConfig.orderedItemIds - samsungPayItem.id
                    )
                )
             )
        }
        else -> {
            // Available and already present, or the current pick, so the state is returned
            // unchanged.
            this
        }
    }
}

/**
 * Applies the same add, remove or keep rule as updateSamsungPaySource, driven by the
 * googlePayAvailable flag of the state instead of the Samsung Pay status.
 */
internal fun TransferCardToCardViewState.updateGooglePaySource(resourceReader: ResourceReader): TransferCardToCardViewState {
    val sourcePickerConfig = sourcePickerState.asContentOrNull() ?: return this

    val googlePayItem = googlePayPickerItem(resourceReader)
    val isDestinationAvailable = destinations.any { it is Card }
    val isGooglePayItemAdded = sourcePickerConfig.items.any { it.id == googlePayItem.id } ||
        sourcePickerConfig.current.id == googlePayItem.id

    return when {
        // Adds the entry and its id together so the ordering list matches the items.
        googlePayAvailable && isDestinationAvailable && !isGooglePayItemAdded -> {
            copy(
                sourcePickerState = sourcePickerState.copy(
                    sourcePickerConfig.copy(
                        items = sourcePickerConfig.items + googlePayItem,
                        orderedItemIds = sourcePickerConfig.orderedItemIds + googlePayItem.id
                    )
                )
            )
        }
        // Removes the entry when Google Pay is off or no destination is a Card. If the entry is
        // absent, nothing changes.
        !googlePayAvailable || !isDestinationAvailable -> {
            copy(
                sourcePickerState = sourcePickerState.copy(
                    sourcePickerConfig.copy(
                        items = sourcePickerConfig.items - googlePayItem,
                        orderedItemIds = sourcePickerConfig.orderedItemIds - googlePayItem.id
                    )
                )
            )
        }
        else -> {
            this
        }
    }
}

/**
 * Builds the Samsung Pay picker entry: a title from resources and a square resource icon, under
 * SAMSUNG_PAY_ITEM_ID.
 */
fun samsungPayPickerItem(resourceReader: ResourceReader) = ProductPickerItemViewState(
    id = SAMSUNG_PAY_ITEM_ID,
    title = resourceReader.getString(R.string.transfers_card_to_card_samsung_pay_item_label),
    icon = ProductPickerItemViewState.Icon.Resource(
        value = R.drawable.icon_samsung_pay_card,
        shape = ProductPickerItemViewState.IconShape.SQUARE
    )
)

/**
 * Builds the Google Pay picker entry: a centered icon on a transparent shape tinted with the B20
 * color, under GOOGLE_PAY_ITEM_ID.
 */
fun googlePayPickerItem(resourceReader: ResourceReader) = ProductPickerItemViewState(
    id = GOOGLE_PAY_ITEM_ID,
    title = resourceReader.getString(R.string.transfers_card_to_card_google_pay_item_label),
    icon = ProductPickerItemViewState.Icon.Resource(
        value = R.drawable.icon_google_pay_card,
        scaleType = ImageView.ScaleType.CENTER,
        shapeColorInt = resourceReader.getColor(R.color.B20),
        shape = ProductPickerItemViewState.IconShape.TRANSPARENT
    )
)

/**
 * Chooses the destination description, source description and offer message by which wallet is
 * selected. Samsung Pay gets its own destination text, a source text and its offer. Google Pay
 * gets its own destination text and offer. Any other source gets the common destination text and
 * offer, and sourceCardDescription becomes null.
 */
internal fun TransferCardToCardViewState.updatePaymentSystemStatusMessages(resourceReader: ResourceReader): TransferCardToCardViewState {
    val destinationMessage = when {
        isSamsungPaySourceSelected() -> buildSamsungDestinationCardDescription(resourceReader)
        isGooglePaySourceSelected() -> buildGoogleDestinationCardDescription(resourceReader)
        else -> buildCommonDestinationCardDescription(resourceReader)
    }
    // The Samsung source text is always built, but takeIf below keeps it only while Samsung Pay is
    // the source.
    val sourceMessage = buildSamsungSourceCardDescription(resourceReader)

    return copy(
        destinationCardDescription = destinationMessage,
        sourceCardDescription = sourceMessage.takeIf { isSamsungPaySourceSelected() }
    ).run {
        // Runs on the copied state. The selection checks give the same answers there, because the
        // copy leaves sourcePickerState unchanged.
        when {
            isSamsungPaySourceSelected() -> {
                copy(
                    offerMessage = createSamsungPayOfferMessage(resourceReader)
                )
            }
            isGooglePaySourceSelected() -> {
                copy(
                    offerMessage = createGooglePayOfferMessage(resourceReader)
                )
            }
            else -> {
                // Ordinary sources get the common offer text.
                copy(
                    offerMessage = createCommonOfferMessage(resourceReader)
                )
            }
        }
    }
}

/**
 * True only when Google Pay is enabled, some destination is a Card, and the entry is in the
 * picker's items. Unlike the update functions, a current pick alone does not count. A source
 * picker without content yields an empty list and therefore false.
 */
internal fun TransferCardToCardViewState.isGooglePaySourceAvailable() =
    googlePayAvailable &&
        destinations.filterIsInstance<Card>().any() && sourcePickerState.asContentOrNull()?.items.orEmpty()
        .any { it.id == GOOGLE_PAY_ITEM_ID }

/**
 * Applies the Samsung Pay status to the same three conditions as isGooglePaySourceAvailable.
 */
internal fun TransferCardToCardViewState.isSamsungPaySourceAvailable() =
    samsungPayStatus.samsungPayAvailable() &&
        destinations.filterIsInstance<Card>().any() && sourcePickerState.asContentOrNull()?.items.orEmpty()
        .any { it.id == SAMSUNG_PAY_ITEM_ID }

/**
 * Wallet selection is detected only from the picker's current id, not from the sources list.
 */
internal fun TransferCardToCardViewState.isSamsungPaySourceSelected() =
    sourcePickerState.currentItemId == SAMSUNG_PAY_ITEM_ID

internal fun TransferCardToCardViewState.isGooglePaySourceSelected() =
    sourcePickerState.currentItemId == GOOGLE_PAY_ITEM_ID

/**
 * Passes when Samsung Pay is not the source. When it is the source, the picked destination must
 * resolve to a Card.
 */
internal fun TransferCardToCardViewState.isSamsungPayDataCorrect() =
    isSamsungPaySourceSelected().not() || isSamsungPaySourceSelected() && destinationIsCard

/**
 * Applies the Google Pay counterpart of isSamsungPayDataCorrect: a non-wallet source passes, and a
 * Google Pay source needs a Card destination.
 */
internal fun TransferCardToCardViewState.isGooglePayDataCorrect() =
    isGooglePaySourceSelected().not() || isGooglePaySourceSelected() && destinationIsCard

/**
 * Groups the two pickers, the source card block, the destination number field and the amount into
 * one value. Wallet flags, beneficiary names and limits are left out.
 */
internal fun TransferCardToCardViewState.toCommissionUpdateState() = CommissionUpdateState(
    sourcePickerState = sourcePickerState,
    destinationPickerState = destinationPickerState,
    sourceCardFieldState = sourceCardFieldState,
    destinationNumberFieldState = destinationNumberFieldState,
    amountState = amountState
)

/**
 * The form fields whose change updates the transfer time message: the destination picked.
 */
internal val TransferCardToCardViewState.transferFormUpdateState: String?
    get() = destinationPickerState.currentItemId

/**
 * The client's card picked as the source (its product id), whose free P2P limit the SBP tip reads.
 */
internal val TransferCardToCardViewState.sbpTipSource: String?
    get() = (currentSource as? Card)?.bankProductId

/**
 * The button is enabled exactly when isDataCorrect passes with its default argument, which also
 * requires both foreign beneficiary names for a foreign PAN.
 */
internal fun TransferCardToCardViewState.updateButtonState() = this.copy(
    buttonState = buttonState.copy(
        isEnabled = this.isDataCorrect()
    )
)

/**
 * Checks the form for the commission step. It is like isDataCorrect, but it tests the amount
 * against the numeric limits directly instead of reading the amount field's style. It passes false
 * to the foreign check, so the beneficiary names may still be empty.
 */
internal fun TransferCardToCardViewState.isCommissionDataCorrect(
    isRefinance: Boolean,
    isCardIssuedByOpenBank: Boolean
): Boolean {
    // Passes outright when no limits apply, for example for an internal transfer without
    // refinance.
    val amountWithinLimits = isWithinTransferLimits(
        this,
        isRefinance,
        isCardIssuedByOpenBank
    )

    // An external destination fails when its PAN is malformed or fails the Luhn check. A Locked
    // number field is exempt from both checks.
    val destinationEmptyAndPicked: Boolean = currentDestination is AnotherCard &&
        (!isDestinationCardNumberCorrect() || !destinationNumberFieldState.pan.isLuhnCorrect()) &&
        destinationNumberFieldState.style !is CardNumberViewState.Style.Locked
    // Precedence is (picker not content AND selection shown) OR the bad external PAN above. When
    // destination selection is hidden, a picker without content does not fail.
    val destinationFieldEmpty = !destinationPickerState.isContent() && showDestinationSelection ||
        destinationEmptyAndPicked
    val validDestination = !destinationFieldEmpty

    // All six conditions must hold. Each is a cheap read of the state, so their order matters only
    // for short-circuiting.
    return isSourceValid(this) &&
        amountWithinLimits &&
        validDestination &&
        isForeignTransferDataCorrect(false) &&
        isSamsungPayDataCorrect() &&
        isGooglePayDataCorrect()
}

/**
 * Runs the full form check behind the button. The amount counts only when its style is CORRECT. In
 * this file, only checkSourceBalance sets CORRECT, so checkLimits must run before this check can
 * pass.
 */
internal fun TransferCardToCardViewState.isDataCorrect(
    validateForeignTransferClient: Boolean = true
): Boolean {
    // DEFAULT and ERROR both fail, so an untouched amount field blocks the button.
    val transferSum = amountState.style == AmountInputViewState.Style.CORRECT

    // Uses the same destination rule as isCommissionDataCorrect. The two copies must be changed
    // together to keep both checks consistent.
    val destinationEmptyAndPicked: Boolean = currentDestination is AnotherCard &&
        (!isDestinationCardNumberCorrect() || !destinationNumberFieldState.pan.isLuhnCorrect()) &&
        destinationNumberFieldState.style !is CardNumberViewState.Style.Locked
    val destinationFieldEmpty = !destinationPickerState.isContent() && showDestinationSelection ||
        destinationEmptyAndPicked
    val validDestination = !destinationFieldEmpty

    return isSourceValid(this) &&
        validDestination &&
        transferSum &&
        isForeignTransferDataCorrect(validateForeignTransferClient) &&
        isSamsungPayDataCorrect() &&
        isGooglePayDataCorrect()
}

/**
 * Applies only when the destination PAN is foreign. In that case the PAN must pass the format and
 * Luhn checks, and when validateForeignTransferClient is true, both the first and last names must
 * be non-empty. A non-foreign destination always passes.
 */
internal fun TransferCardToCardViewState.isForeignTransferDataCorrect(validateForeignTransferClient: Boolean): Boolean {
    val clientNameFilled = foreignBeneficiaryNameState.firstNameState.extractedText.isNotEmpty() &&
        foreignBeneficiaryNameState.lastNameState.extractedText.isNotEmpty()
    return !isDestinationPanForeign || (
        isDestinationCardNumberCorrect() &&
            destinationNumberFieldState.pan.isLuhnCorrect() &&
            (!validateForeignTransferClient || clientNameFilled)
        )
}

/**
 * Both ends must resolve to Card. Internal transfers are exempt from transferLimits in
 * isWithinTransferLimits and checkLimits.
 */
internal fun TransferCardToCardViewState.isInternalTransfer() = currentSource is Card && currentDestination is Card

/**
 * Resolves the selected source by matching the picker id to bankProductId. It returns the first
 * match, or null when no source has that id.
 */
val TransferCardToCardViewState.currentSource: BankProduct?
    get() = sources.firstOrNull { sourcePickerState.currentItemId == it.bankProductId }

val TransferCardToCardViewState.currentDestination: BankProduct?
    get() = destinations.firstOrNull { destinationPickerState.currentItemId == it.bankProductId }

/**
 * The external-card slot among the sources is identified by the id of AnotherCard.DEFAULT_FROM.
 */
val TransferCardToCardViewState.sourceIsAnotherCard: Boolean
    get() = sourcePickerState.currentItemId == AnotherCard.DEFAULT_FROM.bankProductId

/**
 * The external-card slot among the destinations is identified by the id of AnotherCard.DEFAULT_TO.
 */
val TransferCardToCardViewState.destinationIsAnotherCard: Boolean
    get() = destinationPickerState.currentItemId == AnotherCard.DEFAULT_TO.bankProductId

/**
 * Uses the same lookup as currentDestination. This is false when nothing matches.
 */
val TransferCardToCardViewState.destinationIsAttachedCard: Boolean
    get() = destinations.firstOrNull { it.bankProductId == destinationPickerState.currentItemId } is AttachedCard

/**
 * Uses the same lookup as currentDestination. This is used to require a Card destination for
 * wallet sources.
 */
val TransferCardToCardViewState.destinationIsCard: Boolean
    get() = destinations.firstOrNull { it.bankProductId == destinationPickerState.currentItemId } is Card

/**
 * True when both pickers point at the same product. The external-card slots are excluded, because
 * they carry a typed number rather than a fixed product.
 */
val TransferCardToCardViewState.sameSourceAndDestinationSelected: Boolean
    get() = !sourceIsAnotherCard &&
        !destinationIsAnotherCard &&
        sourcePickerState.currentItemId == destinationPickerState.currentItemId

/**
 * A source is valid only when the picker has content. Wallet picks pass at once. Otherwise the
 * matched product decides: AttachedCard needs a correct CVC, AnotherCard needs its credential
 * fields, Card needs nothing, and no match fails. When branches are tried in order, so the
 * AttachedCard and AnotherCard cases come before Card.
 */
@Suppress("NestedBlockDepth")
private fun isSourceValid(state: TransferCardToCardViewState): Boolean {
    return state.sourcePickerState.isContent() &&
        if (state.sourcePickerState.samsungPaySelected() || state.sourcePickerState.googlePaySelected()) {
            true
        } else {
            when (state.sources.firstOrNull { it.bankProductId == state.sourcePickerState.currentItemId }) {
                is AttachedCard -> {
                    state.sourceCardFieldState.cvc.style == TextInputStyle.Correct
                }
                is AnotherCard -> {
                    isSourceCardFieldsValid(state)
                }
                is Card -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
}

/**
 * Precedence is (block Locked AND CVC correct) OR (CVC, date and number all correct). A Locked
 * block needs only its CVC to be Correct.
 */
private fun isSourceCardFieldsValid(state: TransferCardToCardViewState): Boolean {
    return state.sourceCardFieldState.style is CardCredentialsViewState.Style.Locked &&
        state.sourceCardFieldState.cvc.style == TextInputStyle.Correct ||
        state.sourceCardFieldState.cvc.style == TextInputStyle.Correct &&
        state.sourceCardFieldState.date.style == TextInputStyle.Correct &&
        state.sourceCardFieldState.cardNumber.style == TextInputStyle.Correct
}

/**
 * False unless the block style is Locked and its isEditable flag is set.
 */
fun TransferCardToCardViewState.isLockedSourceCardEditable() = (sourceCardFieldState.style as? CardCredentialsViewState.Style.Locked)?.isEditable ?: false

/**
 * Derives the style of the whole card block from its number and date fields. An Error in either
 * field makes the block Error and keeps the block's existing error message, if any. Otherwise a
 * Locked field makes the block Locked. Otherwise the block is Default. The CVC plays no part here.
 */
fun TransferCardToCardViewState.checkSourceCardFieldStyle(): TransferCardToCardViewState =
    if (sourceCardFieldState.cardNumber.style is TextInputStyle.Error ||
        sourceCardFieldState.date.style is TextInputStyle.Error
    ) {
        copy(
            sourceCardFieldState = sourceCardFieldState.copy(
                style = CardCredentialsViewState.Style.Error(
                    (sourceCardFieldState.style as? CardCredentialsViewState.Style.Error)?.message
                )
            )
        )
    } else if (sourceCardFieldState.cardNumber.style is TextInputStyle.Locked ||
        sourceCardFieldState.date.style is TextInputStyle.Locked
    ) {
        // isLockedSourceCardEditable reads the old style. If the block was not Locked before, the
        // new Locked style is not editable.
        copy(
            sourceCardFieldState = sourceCardFieldState.copy(
                style = CardCredentialsViewState.Style.Locked(isLockedSourceCardEditable())
            )
        )
    } else {
        copy(
            sourceCardFieldState = sourceCardFieldState.copy(
                style = CardCredentialsViewState.Style.Default
            )
        )
    }

/**
 * Empties the number, date and CVC and resets the styles. The CVC is replaced with a new
 * TextInputViewState, so its other properties fall back to their constructor defaults.
 */
fun TransferCardToCardViewState.clearSourceCardField(): TransferCardToCardViewState = copy(
    sourceCardFieldState = sourceCardFieldState.copy(
        style = CardCredentialsViewState.Style.Default,
        cardNumber = sourceCardFieldState.cardNumber.copy(text = "", style = TextInputStyle.Default),
        cvc = TextInputViewState(""),
        date = sourceCardFieldState.date.copy(text = "", style = TextInputStyle.Default)
    )
)

/**
 * True when an external source is picked, a suggestion is selected, and the typed number shares
 * its first and last four characters with the suggestion's masked or original number. For example,
 * "1111****2222" matches a typed "1111333344442222".
 */
fun TransferCardToCardViewState.isSuggestedTransfer(): Boolean {
    val selectedOperationCardNumber = this.selectedSuggestionOperation?.source?.maskedOrOriginal
    val enteredCard = sourceCardFieldState.cardNumber.extractedText

    return currentSource is AnotherCard &&
        selectedSuggestionOperation != null &&
        selectedOperationCardNumber?.take(4) == enteredCard.take(4) &&
        selectedOperationCardNumber?.takeLast(4) == enteredCard.takeLast(4)
}

/**
 * Reports whether the source differs from the one the screen opened with. A matching suggestion
 * counts as unchanged. So does a client card with the same product id, or an external card whose
 * typed number equals the initial PAN. Anything else is a change, including a switch between
 * kinds.
 */
internal fun TransferCardToCardViewState.sourceHasChanged(initialSource: CardTransferSource): Boolean = when {
    isSuggestedTransfer() -> false
    // && binds tighter than ||, so the two three-part conditions are alternatives that both lead
    // to false.
    initialSource is CardTransferSource.ClientCard &&
        currentSource is Card &&
        initialSource.productId == currentSource?.bankProductId ||
        initialSource is CardTransferSource.ExternalCard &&
        currentSource is AnotherCard &&
        initialSource.pan == sourceCardFieldState.cardNumber.extractedText -> false
    else -> true
}

/**
 * Decides whether a repeated operation was edited. When both original ends were External, both
 * must have changed. When only one end was External, only that end is compared. Otherwise a change
 * at either end counts.
 */
fun TransferCardToCardViewState.repeatParametersChanged(
    initialSource: CardTransferSource,
    initialDestinationId: String?
) = when {
    repeatOperationSourceType is MoneyOperation.Participant.Product.Card.External && repeatOperationDestinationType is MoneyOperation.Participant.Product.Card.External -> {
        sourceHasChanged(initialSource) && destinationHasChanged(initialDestinationId)
    }
    repeatOperationSourceType is MoneyOperation.Participant.Product.Card.External -> {
        sourceHasChanged(initialSource)
    }
    repeatOperationDestinationType is MoneyOperation.Participant.Product.Card.External -> {
        destinationHasChanged(initialDestinationId)
    }
    else -> {
        destinationHasChanged(initialDestinationId) || sourceHasChanged(initialSource)
    }
}

/**
 * For an External original destination, the typed PAN is compared with initialDestinationId while
 * the AnotherCard.DEFAULT_TO slot is picked. Any other pick falls through and counts as changed.
 * For Attached or Internal originals, the product ids are compared. Any other type, or null,
 * counts as changed.
 */
fun TransferCardToCardViewState.destinationHasChanged(
    initialDestinationId: String?
): Boolean {
    when (repeatOperationDestinationType) {
        is MoneyOperation.Participant.Product.Card.External -> {
            // True when the picked destination is the external-card slot, whose number is typed
            // rather than chosen.
            val currentDestInternal = currentDestination?.bankProductId == AnotherCard.DEFAULT_TO.bankProductId

            if (currentDestInternal) {
                // check pan instead
                val enteredCard = (destinationNumberFieldState.pan)
                return if (enteredCard != initialDestinationId) {
                    return true
                } else {
                    false
                }
            }
        }
        is MoneyOperation.Participant.Product.Card.Attached,
        is MoneyOperation.Participant.Product.Card.Internal -> {
            // A null currentDestination differs from any non-null initial id, so it counts as
            // changed.
            if (currentDestination?.bankProductId != initialDestinationId) {
                return true
            } else {
                return false
            }
        }
        else -> return true
    }
    // Reached only for an External original when a destination other than the external-card slot
    // is picked.
    return true
}

/**
 * Builds the domain parameters for the current selection. A foreign destination PAN takes
 * precedence over everything else. Otherwise the source kind selects one of three builders, and
 * each builder chooses by destination kind. Returns null when no source matches or its kind is not
 * handled.
 */
@Suppress("LongParameterList", "LongMethod")
fun TransferCardToCardViewState.getTransferParameters(
    sourceHasChanged: Boolean,
    destinationHasChanged: Boolean,
    isRefinance: Boolean = false,
    templateId: String?,
): TransferParameters? {
    val transferSum = this.amountState.sum
    val source = this.sources.firstOrNull { it.bankProductId == this.sourcePickerState.currentItemId }
    // Falls back to defaultDestinationCard when the picker's id matches no destination.
    val destinationCard = this.destinations.firstOrNull { it.bankProductId == this.destinationPickerState.currentItemId }
        ?: this.defaultDestinationCard

    return if (isDestinationPanForeign) {
        val commission = this.commission?.amount
        val pan = this.destinationNumberFieldState.pan
        val firstName = this.foreignBeneficiaryNameState.firstNameState.transliteratedText
        val lastName = this.foreignBeneficiaryNameState.lastNameState.transliteratedText
        // Takes the chosen country's code, or an empty string when no country is set.
        val city = this.foreignBeneficiaryNameState.country?.code.orEmpty()

        createForeignTransferParameters(
            amount = transferSum,
            commission = commission,
            product = source,
            pan = pan,
            firstName = firstName,
            lastName = lastName,
            countryCode = city,
            sourceCardFieldState = sourceCardFieldState,
            templateId = templateId,
            sourceHasChanged = sourceHasChanged
        )
    } else {
        // Each source kind has its own builder. Commission, destination PAN and beneficiary name
        // are read the same way in every branch.
        when (source) {
            is Card -> {
                val commission = this.commission?.amount
                val card = source
                val pan = this.destinationNumberFieldState.pan
                val beneficiaryName = this.beneficiary?.name
                createInternalSourceParameters(
                    amount = transferSum,
                    commission = commission,
                    card = card,
                    product = destinationCard,
                    pan = pan,
                    beneficiaryName = beneficiaryName,
                    isRefinance = isRefinance,
                    templateId = templateId
                )
            }
            is AttachedCard -> {
                val commission = this.commission?.amount
                val pan = this.destinationNumberFieldState.pan
                val beneficiaryName = this.beneficiary?.name
                val attachedCardState = this.sourceCardFieldState
                createAttachedSourceParameters(
                    amount = transferSum,
                    commission = commission,
                    pan = pan,
                    beneficiaryName = beneficiaryName,
                    card = source,
                    product = destinationCard,
                    sourceCardFieldState = attachedCardState,
                    sourceHasChanged = sourceHasChanged,
                    destinationHasChanged = destinationHasChanged,
                    templateId = templateId
                )
            }
            is AnotherCard -> {
                val commission = this.commission?.amount
                val anotherState = this.sourceCardFieldState
                val pan = this.destinationNumberFieldState.pan
                val beneficiaryName = this.beneficiary?.name
                createAnotherSourceParameters(
                    amount = transferSum,
                    commission = commission,
                    product = destinationCard,
                    pan = pan,
                    beneficiaryName = beneficiaryName,
                    sourceCardFieldState = anotherState,
                    sourceHasChanged = sourceHasChanged,
                    destinationHasChanged = destinationHasChanged,
                    templateId = templateId
                )
            }

            else -> null
        }
    }
}

/**
 * Builds the parameters for a foreign destination. For an AttachedCard or AnotherCard source it
 * sends the typed number and CVC, with the attached card id as sourceId when there is one and the
 * typed number otherwise. For a Card source it sends bankProductId as the virtual card number and
 * cardId as sourceId. Expiry is sent only when the source changed.
 */
@Suppress("LongParameterList", "LongMethod")
private fun createForeignTransferParameters(
    amount: Money,
    commission: Money?,
    product: BankProduct?,
    pan: String,
    firstName: String,
    lastName: String,
    countryCode: String,
    sourceCardFieldState: CardCredentialsViewState,
    templateId: String?,
    sourceHasChanged: Boolean
): TransferParameters? {
    val date = sourceCardFieldState.date.text
    return when {
        product is AttachedCard || product is AnotherCard -> {
            val clientId = (product as? AttachedCard)?.cardId
            val cardPan = sourceCardFieldState.cardNumber.text
            val cardCvv = sourceCardFieldState.cvc.text
            // Expiry is parsed only for a changed source. If the date text is shorter than three
            // characters at that point, substring throws.
            val expirationYear = if (sourceHasChanged) getExpirationYear(date) else null
            val expirationMonth = if (sourceHasChanged) getExpirationMonth(date) else null
            // The last name is sent as the beneficiary's surname; an attached card is the source id.
            TransferExternalForeignCardParameters(
                payerCardNum = cardPan,
                payerExpYear = expirationYear,
                payerExpMonth = expirationMonth,
                payerCvc = cardCvv,
                payerAttachedCardId = clientId,
                beneficiaryCardNum = pan,
                beneficiarySurname = lastName,
                beneficiaryCountryCode = countryCode,
                amount = amount,
                commission = commission,
                sourceId = clientId ?: cardPan,
                destinationId = pan,
                templateId = templateId,
                beneficiaryName = firstName
            )
        }
        // For a client's card, the destination PAN is the beneficiary card and the destination id.
        product is Card -> {
            val bankProductId = product.bankProductId
            val cardId = (product).cardId
            TransferInternalForeignCardParameters(
                sourceVirtualCardNum = bankProductId,
                beneficiaryCardNum = pan,
                beneficiarySurname = lastName,
                beneficiaryCountryCode = countryCode,
                amount = amount,
                commission = commission,
                sourceId = cardId,
                destinationId = pan,
                templateId = templateId,
                beneficiaryName = firstName
            )
        }
        else -> null
    }
}

/**
 * The date text is read with a two-character month and the year after the separator at index 2.
 * For example, "08/27" gives month "08" and year "27". substring(3) throws below three characters,
 * and substring(0, 2) throws below two.
 */
fun getExpirationYear(date: String) = date.substring(3)
fun getExpirationMonth(date: String) = date.substring(0, 2)

/**
 * Builds the parameters for a fully typed external source. The destination kind selects the class:
 * Card uses bankProductId and cardId, AnotherCard uses the typed destination PAN, and AttachedCard
 * uses cardId. Any other kind gives null. The changed flags are passed through unchanged.
 */
@Suppress("LongParameterList", "LongMethod")
private fun createAnotherSourceParameters(
    amount: Money,
    commission: Money?,
    product: BankProduct?,
    pan: String,
    beneficiaryName: String?,
    sourceCardFieldState: CardCredentialsViewState,
    sourceHasChanged: Boolean,
    destinationHasChanged: Boolean,
    templateId: String?
): TransferParameters? {
    val date = sourceCardFieldState.date.text
    val cvv = sourceCardFieldState.cvc.text
    val cardNumber = sourceCardFieldState.cardNumber.text
    return when (product) {
        is Card -> {
            // Only this branch also requires a non-empty date, so an empty date yields null expiry
            // instead of a substring exception.
            val expirationYear = if (sourceHasChanged && date.isNotEmpty()) getExpirationYear(date) else null
            val expirationMonth = if (sourceHasChanged && date.isNotEmpty()) getExpirationMonth(date) else null

            TransferAnotherInternalCardParameters(
                payerCvc = cvv,
                payerCardNum = cardNumber,
                payerExpYear = expirationYear,
                payerExpMonth = expirationMonth,
                beneficiaryVirtualCardNum = product.bankProductId,
                changedSource = sourceHasChanged,
                amount = amount,
                commission = commission,
                destinationId = product.cardId,
                templateId = templateId,
                beneficiaryName = beneficiaryName
            )
        }
        is AnotherCard -> {
            // Parses the date whenever the source changed, without the emptiness check of the Card
            // branch.
            val expirationYear = if (sourceHasChanged) getExpirationYear(date) else null
            val expirationMonth = if (sourceHasChanged) getExpirationMonth(date) else null

            TransferAnotherAnotherCardParameters(
                payerCvc = cvv,
                payerCardNum = cardNumber,
                payerExpYear = expirationYear,
                payerExpMonth = expirationMonth,
                beneficiaryCardNum = pan,
                changedSource = sourceHasChanged,
                changedDestination = destinationHasChanged,
                amount = amount,
                commission = commission,
                templateId = templateId,
                beneficiaryName = beneficiaryName
            )
        }
        is AttachedCard -> {
            val expirationYear = if (sourceHasChanged) getExpirationYear(date) else null
            val expirationMonth = if (sourceHasChanged) getExpirationMonth(date) else null

            TransferAnotherAttachCardParameters(
                payerCvc = cvv,
                payerCardNum = cardNumber,
                payerExpYear = expirationYear,
                payerExpMonth = expirationMonth,
                beneficiaryAttachedCardId = product.cardId,
                changedDestination = destinationHasChanged,
                changedSource = sourceHasChanged,
                amount = amount,
                commission = commission,
                destinationId = product.cardId,
                templateId = templateId,
                beneficiaryName = beneficiaryName
            )
        }
        else -> null
    }
}

/**
 * Builds the parameters for an attached-card source: its cardId identifies the payer and the typed
 * CVC goes with it. A Card destination carries the source-changed flag. An AttachedCard
 * destination carries the destination-changed flag. An AnotherCard destination carries the typed
 * PAN and neither flag.
 */
@Suppress("LongParameterList")
private fun createAttachedSourceParameters(
    amount: Money,
    commission: Money?,
    pan: String,
    beneficiaryName: String?,
    card: AttachedCard,
    product: BankProduct?,
    sourceCardFieldState: CardCredentialsViewState,
    destinationHasChanged: Boolean,
    sourceHasChanged: Boolean,
    templateId: String?
): TransferParameters? = when {
    product is Card -> {
        val cvv = sourceCardFieldState.cvc.text
        TransferAttachInternalCardParameters(
            payerCvc = cvv,
            payerAttachedCardId = card.cardId,
            beneficiaryVirtualCardNum = product.bankProductId,
            sourceChanged = sourceHasChanged,
            amount = amount,
            commission = commission,
            sourceId = card.cardId,
            destinationId = product.cardId,
            templateId = templateId,
            beneficiaryName = beneficiaryName
        )
    }
    product is AttachedCard -> {
        val cvv = sourceCardFieldState.cvc.text
        TransferAttachAttachCardParameters(
            payerCvc = cvv,
            payerAttachedCardId = card.cardId,
            beneficiaryAttachedCardId = product.cardId,
            destinationChanged = destinationHasChanged,
            amount = amount,
            commission = commission,
            sourceId = card.cardId,
            destinationId = product.cardId,
            templateId = templateId,
            beneficiaryName = beneficiaryName
        )
    }
    product is AnotherCard -> {
        val cvv = sourceCardFieldState.cvc.text
        TransferAttachAnotherCardParameters(
            payerCvc = cvv,
            beneficiaryCardNum = pan,
            payerAttachedCardId = card.cardId,
            amount = amount,
            commission = commission,
            sourceId = card.cardId,
            templateId = templateId,
            beneficiaryName = beneficiaryName
        )
    }
    else -> {
        /*Invalid*/
        null
    }
}

/**
 * Builds the parameters for the client's own card as the source. An AnotherCard destination
 * becomes a refinance request when isRefinance is set, using bankProductId as sourceId and the PAN
 * as destinationId. In every other branch, cardId is the sourceId and bankProductId the virtual
 * card number.
 */
@Suppress("LongParameterList")
private fun createInternalSourceParameters(
    amount: Money,
    commission: Money?,
    card: Card,
    product: BankProduct?,
    pan: String,
    beneficiaryName: String?,
    isRefinance: Boolean,
    templateId: String?
): TransferParameters? {
    return when {
        product is AttachedCard -> {
            TransferInternalAttachCardParameters(
                payerVirtualCardNum = card.bankProductId,
                beneficiaryAttachedCardId = product.cardId,
                amount = amount,
                commission = commission,
                sourceId = card.cardId,
                destinationId = product.cardId,
                templateId = templateId,
                beneficiaryName = beneficiaryName
            )
        }
        product is AnotherCard -> {
            when (isRefinance) {
                // isRefinance is read only here. Other destination kinds ignore it.
                true -> TransferRefinanceCardParameters(
                    amount = amount,
                    commission = commission,
                    sourceId = card.bankProductId,
                    destinationId = pan,
                    templateId = templateId,
                    beneficiaryName = beneficiaryName
                )
                else -> TransferInternalAnotherCardParameters(
                    payerVirtualCardNum = card.bankProductId,
                    beneficiaryCardNum = pan,
                    amount = amount,
                    commission = commission,
                    sourceId = card.cardId,
                    templateId = templateId,
                    beneficiaryName = beneficiaryName
                )
            }
        }
        product is Card -> {
            TransferInternalInternalCardParameters(
                sourceVirtualCardNum = card.bankProductId,
                destinationVirtualCardNum = product.bankProductId,
                amount = amount,
                commission = commission,
                sourceId = card.cardId,
                destinationId = product.cardId,
                templateId = templateId,
                beneficiaryName = beneficiaryName
            )
        }
        else -> {
            /*Invalid*/
            null
        }
    }
}

/**
 * When the save-card box is checked, packs the typed number, the parsed expiry and the chosen name
 * into an AttachCardPayload; otherwise returns null. The date is parsed without a guard, so it
 * needs at least three characters.
 */
internal fun TransferCardToCardViewState.getAttachedCardTransferData(): MoneyOperationResult.AttachCardPayload? {
    return if (saveCardState.isChecked) {
        val cardName = cardNameInputState.text
        val cardNumber = sourceCardFieldState.cardNumber.text
        val expirationMonth = getExpirationMonth(sourceCardFieldState.date.text)
        val expirationYear = getExpirationYear(sourceCardFieldState.date.text)
        MoneyOperationResult.AttachCardPayload(cardNumber, expirationMonth, expirationYear, cardName)
    } else {
        null
    }
}

/**
 * Joins the transliterated first and last names with one space, first name first. Returns null if
 * either name is empty.
 */
internal val TransferCardToCardViewState.beneficiaryFullName: String?
    get() {
        val firstName = foreignBeneficiaryNameState.firstNameState.transliteratedText
        val lastName = foreignBeneficiaryNameState.lastNameState.transliteratedText
        return if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
            "$firstName $lastName"
        } else {
            null
        }
    }

/**
 * Clears beneficiary, so later parameter builds pass a null beneficiaryName.
 */
internal fun TransferCardToCardViewState.resetBeneficiary() = this.copy(
    beneficiary = null,
)

/**
 * Refinance limits win when refinancing and they are present. Otherwise a non-internal transfer
 * uses transferLimits. Any other case passes, including a refinance with no refinance limits on an
 * internal transfer.
 */
private fun isWithinTransferLimits(
    state: TransferCardToCardViewState,
    isRefinance: Boolean,
    isCardIssuedByOpenBank: Boolean
): Boolean = when {
    isRefinance && state.refinanceLimits != null -> {
        isAmountWithinLimits(state, state.refinanceLimits, isCardIssuedByOpenBank)
    }
    state.isInternalTransfer().not() && state.transferLimits != null -> {
        isAmountWithinLimits(state, state.transferLimits, isCardIssuedByOpenBank)
    }
    else -> true
}

/**
 * Checks an inclusive range, minAmount ≤ sum ≤ max. The max is maxAmount when
 * isCardIssuedByOpenBank is true and maxExtAmount otherwise. For example, with min 100 and maxExt
 * 50000, both 100 and 50000 pass and 99 fails.
 */
private fun isAmountWithinLimits(
    state: TransferCardToCardViewState,
    limitations: TransferLimitations,
    isCardIssuedByOpenBank: Boolean
): Boolean {
    val maxAmount = if (isCardIssuedByOpenBank) {
        limitations.maxAmount
    } else {
        limitations.maxExtAmount
    }
    return state.amountState.sum.amount >= limitations.minAmount &&
        state.amountState.sum.amount <= maxAmount
}

/**
 * Uses the same limit selection as isWithinTransferLimits, but writes the result into the amount
 * field. With no applicable limits, the description is hidden. The balance check runs last. A
 * limit ERROR survives it, because checkSourceBalance only turns non-error styles into CORRECT.
 */
fun TransferCardToCardViewState.checkLimits(
    showCents: Boolean = true,
    resourceReader: ResourceReader,
    isRefinance: Boolean,
    isCardIssuedByOpenBank: Boolean
): TransferCardToCardViewState = when {
    isRefinance && refinanceLimits != null ->
        applyAmountLimits(this, showCents, resourceReader, refinanceLimits, isCardIssuedByOpenBank)
    !isInternalTransfer() && transferLimits != null ->
        applyAmountLimits(this, showCents, resourceReader, transferLimits, isCardIssuedByOpenBank)
    else -> copy(
        amountState = amountState.copy(
            description = AmountInputViewState.Description.Hidden
        )
    )
}.checkSourceBalance(resourceReader)

/**
 * Skipped while the amount field is DEFAULT or no source matches. For the client's own cards,
 * amount plus commission above the balance sets ERROR with a warning. A missing commission counts
 * as 0. For example, balance 1000, amount 950 and commission 60 give 1010 > 1000, which is an
 * error. Otherwise any non-ERROR style becomes CORRECT.
 */
fun TransferCardToCardViewState.checkSourceBalance(resourceReader: ResourceReader): TransferCardToCardViewState {
    val source = currentSource
    // Balance is only checked for the client's own cards
    val isExternalSource = source is AttachedCard || source is AnotherCard
    val commissionAmount = commission?.amount?.amount ?: 0L
    return if (amountState.style != AmountInputViewState.Style.DEFAULT && source != null) {
        if (source.balance < amountState.sum.amount + commissionAmount && !isExternalSource) {
            copy(
                amountState = amountState.copy(
                    style = AmountInputViewState.Style.ERROR,
                    description = AmountInputViewState.Description.Warning(
                        resourceReader.getString(R.string.transfers_card_to_card_source_balance_too_low_error)
                    )
                )
            )
        } else {
            // An existing ERROR, such as a limit error from applyAmountLimits, is kept along with
            // its description.
            modifyIf(amountState.style != AmountInputViewState.Style.ERROR) {
                copy(
                    amountState = amountState.copy(
                        style = AmountInputViewState.Style.CORRECT,
                        description = amountState.description
                    )
                )
            }
        }
    } else {
        this
    }
}

/**
 * Builds the limit warning and chooses the amount field's description. A free P2P limit on the
 * source Card comes first. When it applies, only an Info note is set: the style is untouched and
 * any limit warning is dropped. Otherwise a limit breach on a non-DEFAULT field sets ERROR with a
 * warning. In every other case the description is hidden.
 */
private fun applyAmountLimits(
    state: TransferCardToCardViewState,
    preferredCents: Boolean,
    resources: ResourceReader,
    limits: TransferLimitations,
    isCardIssuedByOpenBank: Boolean
): TransferCardToCardViewState {
    // Only a Card source carries brand info with a free P2P limit. Other sources give null and
    // skip that check.
    val freeP2PLimit = (state.sources.find { it.bankProductId == state.sourcePickerState.currentItemId } as? Card)
        ?.brandInfo?.freeP2PLimit

    // The minimum is checked first, so an amount below the minimum reports that even when a max is
    // also set. The max used depends on isCardIssuedByOpenBank, as in isAmountWithinLimits.
    val limitWarning = when {
        state.amountState.sum.amount < limits.minAmount ->
            resources.getString(
                R.string.transfers_card_to_card_not_in_limits_min_sum_error,
                Money(limits.minAmount, state.amountState.sum.currency).format(preferredCents)
            )
        isCardIssuedByOpenBank.not() && state.amountState.sum.amount > limits.maxExtAmount ->
            resources.getString(
                R.string.transfers_card_to_card_not_in_limits_max_sum_error,
                Money(limits.maxExtAmount, state.amountState.sum.currency).format(preferredCents)
            )
        isCardIssuedByOpenBank && state.amountState.sum.amount > limits.maxAmount ->
            resources.getString(
                R.string.transfers_card_to_card_not_in_limits_max_sum_error,
                Money(limits.maxAmount, state.amountState.sum.currency).format(preferredCents)
            )
        else -> null
    }

    return when {
        // A limit of 0 disables the check. For example, limit 100000, used 80000 and amount 30000
        // give 100000 < 110000, so the note shows 20000 left of 100000. Both figures are formatted
        // in RUR without a currency sign.
        freeP2PLimit != null && // freeP2p check
            freeP2PLimit.limit != 0L &&
            freeP2PLimit.limit < state.amountState.sum.amount + freeP2PLimit.current ->
            state.copy(
                amountState = state.amountState.copy(
                    description = AmountInputViewState.Description.Info(
                        resources.getString(
                            R.string.transfers_card_to_card_free_p2p_limit_error,
                            Money(freeP2PLimit.limit - freeP2PLimit.current, Money.Currency.RUR).format(withCurrency = false),
                            Money(freeP2PLimit.limit, Money.Currency.RUR).format(withCurrency = false)
                        )
                    )
                )
            )
        // A DEFAULT field gets no warning even when the amount is out of limits.
        limitWarning != null && state.amountState.style != AmountInputViewState.Style.DEFAULT ->
            state.copy(
                amountState = state.amountState.copy(
                    style = AmountInputViewState.Style.ERROR,
                    description = AmountInputViewState.Description.Warning(limitWarning)
                )
            )
        else -> {
            // Hidden in both the no-warning case and the DEFAULT-style case, so a description left
            // over from an earlier pass does not remain.
            state.copy(
                amountState = state.amountState.copy(
                    description = AmountInputViewState.Description.Hidden
                )
            )
        }
    }
}
