/*
 * Produces the card-to-card screen's starting view state. Everything not derived from the four
 * arguments is a fixed default, and every visible string is read through the injected
 * ResourceReader at call time. Pickers begin in Loading style, manual card fields are hidden and
 * lists are empty. Limits and commission are null, with commission state None.
 * uiInitialSchemeMapper later takes this state and replaces the access state; when the requisites
 * hold a scheme, it also sets the amount and repeat types.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.transfercardtocard.R
import com.zalsavel.feature.transfercardtocard.presentation.entity.ForeignBeneficiaryNameInputState
import com.zalsavel.legacy.model.app.bankproduct.AnotherCard
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.decoration.LabledSwitchViewState
import com.zalsavel.uicomponent.feature.transfer.cardcredentials.CardCredentialsViewState
import com.zalsavel.uicomponent.feature.transfer.cardnumber.CardNumberViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import javax.inject.Inject

/**
 * Each invoke call builds a new state and repeats its resource lookups, so callers can keep the
 * result as a baseline and copy from it. The destination description is built even when
 * isRefinance hides it, so only its visibility follows the flag. Fixed defaults include the
 * default source and destination cards, Google Pay unavailable, a non-premium user and a free
 * limit of zero.
 */
internal class TransferCardToCardInitialStateFactory @Inject constructor(
    private val resourceReader: ResourceReader
) : TransferCardToCardStateFactory {

    /**
     * money pre-fills the amount field; operationName and isRepeatedOperation are copied
     * unchanged; isRefinance hides the destination description, selection and service info and
     * picks the time message.
     */
    override operator fun invoke(
        operationName: String,
        money: Money,
        isRepeatedOperation: Boolean,
        isRefinance: Boolean
    ): TransferCardToCardViewState {
        // transferAccessState starts as Loading and is only replaced when the initial scheme is mapped,
        // so the screen begins in a loading state.
        return TransferCardToCardViewState(
            sourcePickerState = ProductPickerViewState(style = ProductPickerViewState.Style.Loading),
            destinationPickerState = ProductPickerViewState(style = ProductPickerViewState.Style.Loading),
            sourceCardFieldState = CardCredentialsViewState(style = CardCredentialsViewState.Style.Default),
            isSourcePanForeign = false,
            destinationNumberFieldState = CardNumberViewState(style = CardNumberViewState.Style.Default),
            isDestinationPanForeign = false,
            amountState = AmountInputViewState.DEFAULT.copy(sum = money),
            buttonState = ActionButtonViewState(
                text = resourceReader.getString(R.string.transfers_card_to_card_button_next)
            ),
            transferAccessState = LcenState.Loading,
            showSourceCardField = false,
            showDestinationNumberField = false,
            showDestinationCardDescription = !isRefinance,
            destinationCardDescription = buildCommonDestinationCardDescription(resourceReader = resourceReader),
            sourceCardDescription = null,
            banksInfo = emptyList(),
            cardNameInputState = attachCardName(),
            saveCardState = LabledSwitchViewState(
                title = resourceReader.getString(R.string.transfers_cards_to_card_save_card),
                isChecked = false
            ),
            defaultSourceCard = AnotherCard.DEFAULT_FROM,
            defaultDestinationCard = AnotherCard.DEFAULT_TO,
            repeatOperationDestinationType = null,
            repeatOperationSourceType = null,
            transferLimits = null,
            refinanceLimits = null,
            showModalProgress = false,
            showSbpTip = false,
            sources = emptyList(),
            destinations = emptyList(),
            operationName = operationName,
            offerMessage = createCommonOfferMessage(resourceReader),
            isRepeatedOperation = isRepeatedOperation,
            selectedSuggestionOperation = null,
            showDestinationSelection = !isRefinance,
            transferDescription = resourceReader.getString(
                if(isRefinance) {
                    // With isRefinance = true the requisites transfer time message is shown; the
                    // id is picked first, so getString runs exactly once either way.
                    R.string.requisites_transfer_time_message
                } else {
                    // Every non-refinance call, including a repeated operation, shows the own-card
                    // transfer time message.
                    R.string.transfers_card_to_card_to_own_time_message
                }
            ),
            beneficiary = null,
            commission = null,
            commissionState = LcenState.None,
            foreignBeneficiaryNameState = createBeneficiaryNameInput(resourceReader),
            conversionInfoMessage = resourceReader.getString(R.string.transfers_card_to_card_transborder_conversion_info),
            showServiceInfo = !isRefinance,
            googlePayAvailable = false,
            creditPaymentHints = emptyList(),
            isPremium = false,
            freeLimit = 0L
        )
    }

    /**
     * Only title and hint are set; every other input option keeps its default.
     */
    private fun attachCardName() = TextInputViewState(
        title = resourceReader.getString(R.string.attach_card_name_title),
        hint = resourceReader.getString(R.string.attach_card_name_hint)
    )

    /**
     * Both name fields accept any keyboard input; no country is chosen yet.
     */
    private fun createBeneficiaryNameInput(resourceReader: ResourceReader): ForeignBeneficiaryNameInputState {
        // The two name fields differ only in title and both accept any keyboard; country stays
        // null in the starting state. The parameter receives the injected reader from invoke, so
        // these texts come from the same resources as the rest of the state.
        return ForeignBeneficiaryNameInputState(
            firstNameState = TextInputViewState(
                title = resourceReader.getString(R.string.transfers_card_to_card_transborder_beneficiary_first_name),
                properties = TextInputProperties(
                    keyboard = TextInputKeyboard.All()
                )
            ),
            lastNameState = TextInputViewState(
                title = resourceReader.getString(R.string.transfers_card_to_card_transborder_beneficiary_last_name),
                properties = TextInputProperties(
                    keyboard = TextInputKeyboard.All()
                )
            ),
            country = null
        )
    }
}
