/*
 * Holds the immutable state of a transfer-by-phone screen: the view states for the source picker,
 * phone input, bank selection, credentials, amount, comment and action button, plus the data
 * behind them, such as the source product lists, beneficiary banks, the resolved transfer client
 * and several limit sets. As a data class, any part can be changed with copy while the rest is
 * kept. The only computed member, operationId, combines the private stored id with the currently
 * selected bank.
 */
package com.zalsavel.feature.transferbyphone.presentation

import androidx.annotation.StringRes
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import com.zalsavel.legacy.domain.model.transfers.by_phone.TransferByPhoneData
import com.zalsavel.legacy.domain.model.transfers.info.TransferLimitations
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.feature.bank.BankSelectionViewState
import com.zalsavel.uicomponent.feature.credentials.CredentialsViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.PhoneNumberInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * The stored operation id is private and defaults to null, so callers can read it only through
 * operationId, which depends on selectedBank.
 */
data class TransferByPhoneViewState(
    val sourcePickerState: ProductPickerViewState,
    val sourceMessage: String?,

    val phoneState: PhoneNumberInputViewState,

    val isPhoneCorrect: Boolean,

    val bankSelectionState: BankSelectionViewState,
    val showBankSelection: Boolean,

    val credentialsState: CredentialsViewState,
    val showCredentials: Boolean,
    @StringRes val selectedBankDescription: Int?,

    val amountState: AmountInputViewState,
    val commission: Money?,
    val amountError: AmountInputError?,

    val buttonState: ActionButtonViewState,
    val transferAccessState: LcenState<Unit>,

    val commentState: TextInputViewState,

    val shouldRequestSbpClientOnBankChange: Boolean,

    val sourceId: String?,
    val bankId: String?,

    val transferData: TransferByPhoneData?,

    val skipUndefinedClientError: Boolean,

    val operationName: String,

    val sources: List<BankProduct>,
    val sbpSources: List<BankProduct>?,
    val sendToFriendSources: List<BankProduct>,

    val showSbpDisabledMessage: Boolean,

    val banks: List<BeneficiaryBank>,
    val transferClient: TransferClient?,
    val selectedBank: BeneficiaryBank?,
    val defaultBank: BeneficiaryBank?,

    val limits: TransferLimitations,
    val sbpLimits: TransferLimitations,
    val sendToFriendLimits: TransferLimitations,

    private val otkritieOperationId: String?=null,

    val showModalProgress: Boolean,

    val hideOtkritieOption: Boolean,
) {
    // The operation id applies only while an Otkritie bank is selected.
    val operationId: String?
        get() {
            val id = otkritieOperationId
            // With no bank selected, or with a bank whose isOtkritie is false, the result is null;
            // with such a bank selected it is the stored id, which is still null if none was
            // given.
            return selectedBank?.takeIf { it.isOtkritie }?.let { id }
        }
}
