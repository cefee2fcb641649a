package com.zalsavel.feature.transferbyphone.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.transferbyphone.R
import com.zalsavel.legacy.domain.model.transfers.info.TransferLimitations
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.feature.bank.BankSelectionViewState
import com.zalsavel.uicomponent.feature.credentials.CredentialsViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.PhoneNumberInputStyle
import com.zalsavel.uicomponent.input.PhoneNumberInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputRestrictions
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import javax.inject.Inject

/**
 * Builds the state shown before any data arrives. Nothing is selected or typed, every limitation
 * is empty, and the request is Loading.
 */
internal class TransferByPhoneInitialStateFactory @Inject constructor(
    private val resourceReader: ResourceReader
) : TransferByPhoneStateFactory {

    private fun createPhoneNumberInputState() = PhoneNumberInputViewState(
        inputViewState = null,
        regionInputViewState = null,
        value = "",
        inputStyle = PhoneNumberInputStyle.Default
    )

    /**
     * The comment field allows multiline text of up to 128 characters, and the characters @ and &
     * are not allowed.
     */
    private fun createCommentInputState() = TextInputViewState(
        label = resourceReader.getString(R.string.transfers_by_phone_comment_title),
        inputProperties = TextInputProperties(
            keyboard = TextInputKeyboard.All(isMultiline = true),
            restrictions = TextInputRestrictions(
                unavailableSymbolsRegex = "[@&]+".toRegex(),
                messageLengthLimit = 128
            ),
            emptyHint = resourceReader.getString(R.string.transfers_by_phone_comment_hint)
        )
    )

    override fun invoke(
        operationName: String,
        sourceId: String?
    ): TransferByPhoneViewState = TransferByPhoneViewState(
            sourcePickerViewState = ProductPickerViewState(ProductPickerViewState.Style.Description.Info("")),
            nicknamePickerViewState = null,
            phoneNumberInputViewState = createPhoneNumberInputState(),
            occupiedSum = false,
            bankSelectionViewState = BankSelectionViewState.DEFAULT,
            bankSelected = false,
            nickname = CredentialsViewState.DEFAULT,
            nicknameEntered = false,
            nicknameCustom = null,
            transferAmountViewState = AmountInputViewState.DEFAULT,
            nicknameEditDescription = null,
            commissionDescription = null,
            confirmButtonState = ActionButtonViewState(resourceReader.getString(R.string.transfers_by_phone_button_next), false),
            lcenRequestState = LcenState.Loading,
            commentInputViewState = createCommentInputState(),
            nicknameEditLoading = false,
            typedCommentText = sourceId,
            typedNumber = null,
            typedTransferAmount = null,
            commentChanged = true,
            operationName = operationName,
            warnings = listOf(),
            nicknameEditVisible = null,
            confirmButtonAlerts = listOf(),
            ourBank = false,
            errors = listOf(),
            defaultCurrency = null,
            defaultSource = null,
            preselectedCard = null,
            amountLimitations = TransferLimitations(),
            minAmountLimitations = TransferLimitations(),
            maxAmountLimitations = TransferLimitations(),
            confirmButtonLoading = false,
            isAmountAvailable = false,
        )

}
