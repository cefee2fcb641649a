/*
 * Builds the starting view state for the transfer-by-phone screen, before any sources, banks or
 * client data have loaded. invoke takes the operation name and an optional source id from the
 * caller and fills every other field with an empty, false, null or default value. These include an
 * empty phone number, empty source and bank lists, default TransferLimitations for all three limit
 * sets, and transferAccessState set to Loading. The labels for the next button and the comment
 * field are read through the injected ResourceReader on each call.
 */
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
import com.zalsavel.uicomponent.input.inputconfig.TextInputMode
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputRestrictions
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import javax.inject.Inject

internal class TransferByPhoneInitialStateFactory @Inject constructor(
    private val resourceReader: ResourceReader
) : TransferByPhoneStateFactory {

    /**
     * The phone input starts with no contact name or photo, an empty number and the Default style.
     */
    private fun createPhoneNumberInputState() = PhoneNumberInputViewState(
        contactName = null,
        contactPhotoUri = null,
        phoneNumber = "",
        style = PhoneNumberInputStyle.Default
    )

    /**
     * The comment field is multiline, uses the All keyboard and is capped at 128 characters. The
     * pattern [@&]+ is passed to the input restrictions as its symbols rule. The title and
     * placeholder text come from string resources.
     */
    private fun createCommentInputState() = TextInputViewState(
        title = resourceReader.getString(R.string.transfers_by_phone_comment_title),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.All(),
            inputRestrictions = TextInputRestrictions(
                symbols = "[@&]+".toRegex(),
                maxLength = 128
            ),
            customPlaceholder = resourceReader.getString(R.string.transfers_by_phone_comment_hint)
        ),
        inputMode = TextInputMode.Multiline()
    )

    /**
     * Of all the fields, only operationName and sourceId come from the caller. The source picker
     * starts in Info style with an empty string. The next button gets false as its second
     * argument. skipUndefinedClientError starts true, while shouldRequestSbpClientOnBankChange,
     * the bank-selection and credential flags, and showModalProgress all start false.
     */
    override fun invoke(
        operationName: String,
        sourceId: String?
    ): TransferByPhoneViewState = TransferByPhoneViewState(
            sourcePickerState = ProductPickerViewState(ProductPickerViewState.Style.Description.Info("")),
            sourceMessage = null,
            phoneState = createPhoneNumberInputState(),
            isPhoneCorrect = false,
            bankSelectionState = BankSelectionViewState.DEFAULT,
            showBankSelection = false,
            credentialsState = CredentialsViewState.DEFAULT,
            showCredentials = false,
            selectedBankDescription = null,
            amountState = AmountInputViewState.DEFAULT,
            commission = null,
            amountError = null,
            buttonState = ActionButtonViewState(resourceReader.getString(R.string.transfers_by_phone_button_next), false),
            transferAccessState = LcenState.Loading,
            commentState = createCommentInputState(),
            shouldRequestSbpClientOnBankChange = false,
            sourceId = sourceId,
            bankId = null,
            transferData = null,
            skipUndefinedClientError = true,
            operationName = operationName,
            sources = listOf(),
            sbpSources = null,
            sendToFriendSources = listOf(),
            showSbpDisabledMessage = false,
            banks = listOf(),
            transferClient = null,
            selectedBank = null,
            defaultBank = null,
            limits = TransferLimitations(),
            sbpLimits = TransferLimitations(),
            sendToFriendLimits = TransferLimitations(),
            showModalProgress = false,
            hideOtkritieOption = false,
        )

}
