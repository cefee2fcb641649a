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
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import javax.inject.Inject

/**
 * Builds the state shown before any data arrives: pickers and scheme loading, no cards or products
 * picked, no balances, empty suggestion lists.
 */
internal class TransferCardToCardInitialStateFactory @Inject constructor(
    private val resourceReader: ResourceReader
) : TransferCardToCardStateFactory {

    /**
     * money pre-fills the amount field; operationName and isRepeatedOperation are copied
     * unchanged; isRefinance controls the offer checkbox, fee flag, requisites alias and time
     * message.
     */
    override operator fun invoke(
        operationName: String,
        money: Money,
        isRepeatedOperation: Boolean,
        isRefinance: Boolean
    ): TransferCardToCardViewState {
        // acceptScheme starts as Loading and is only replaced when the initial scheme is mapped,
        // so the screen begins in a loading state.
        return TransferCardToCardViewState(
            fromProductState = ProductPickerViewState(style = ProductPickerViewState.Style.Loading),
            toProductState = ProductPickerViewState(style = ProductPickerViewState.Style.Loading),
            manualInputsState = CardCredentialsViewState(style = CardCredentialsViewState.Style.Default),
            toCardManualEditPosition = false,
            sumInputState = CardNumberViewState(style = CardNumberViewState.Style.Default),
            fromCardManualEditPosition = false,
            amountState = AmountInputViewState.DEFAULT.copy(sum = money),
            sendButtonState = ActionButtonViewState(
                text = resourceReader.getString(R.string.transfers_card_to_card_button_next),
                isLoading = false
            ),
            acceptScheme = LcenState.Loading,
            hasCommissionInfo = false,
            showNoAgreementsError = false,
            displayOfferCheckbox = !isRefinance,
            operationDescription = buildCommonDestinationCardDescription(resourceReader = resourceReader),
            bankInfoIconUrl = null,
            beneficiarySuggestions = emptyList(),
            attachCardName = attachCardName(),
            saveCard = LabledSwitchViewState(
                text = resourceReader.getString(R.string.transfers_cards_to_card_save_card),
                isChecked = false
            ),
            defaultSourceCard = AnotherCard.DEFAULT_FROM,
            defaultDestinationCard = AnotherCard.DEFAULT_TO,
            toProduct = null,
            fromProduct = null,
            pickedCardFrom = null,
            pickedCardTo = null,
            useLongcard = false,
            usePso = false,
            cardSuggestions = emptyList(),
            imeSuggestions = emptyList(),
            operationName = operationName,
            operationConfirmation = createCommonOfferMessage(resourceReader),
            isRepeatedOperation = isRepeatedOperation,
            fromBalance = null,
            operationHasFee = !isRefinance,
            operationTimeMessage = resourceReader.getString(
                if(isRefinance) {
                    // Refinance uses the requisites transfer time message.
                    R.string.requisites_transfer_time_message
                } else {
                    // All other transfers use the own-card time message.
                    R.string.transfers_card_to_card_to_own_time_message
                }
            ),
            topFieldsBalance = null,
            toBalance = null,
            borderedRepo = LcenState.None,
            beneficiary = createBeneficiaryNameInput(resourceReader),
            warning = resourceReader.getString(R.string.transfers_card_to_card_transborder_conversion_info),
            showRequisitesAlias = !isRefinance,
            enableCardSuggestions = false,
            addCardOperationItems = emptyList(),
            showAddCardOperationAddCard = false,
            timestamp = 0L
        )
    }

    /**
     * Only label and hint are set; every other input option keeps its default.
     */
    private fun attachCardName() = TextInputViewState(
        label = resourceReader.getString(R.string.attach_card_name_title),
        hint = resourceReader.getString(R.string.attach_card_name_hint)
    )

    /**
     * Both name fields keep the hint visible and accept any keyboard input; the third argument is
     * passed as null.
     */
    private fun createBeneficiaryNameInput(resourceReader: ResourceReader): ForeignBeneficiaryNameInputState {
        return ForeignBeneficiaryNameInputState(
            first = TextInputViewState(
                label = resourceReader.getString(R.string.transfers_card_to_card_transborder_beneficiary_first_name),
                options = TextInputOptions(keepHintEnabled = true),
                properties = TextInputProperties(
                    keyboard = TextInputKeyboard.All()
                )
            ),
            last = TextInputViewState(
                label = resourceReader.getString(R.string.transfers_card_to_card_transborder_beneficiary_last_name),
                options = TextInputOptions(keepHintEnabled = true),
                properties = TextInputProperties(
                    keyboard = TextInputKeyboard.All()
                )
            ),
            null
        )
    }
}
