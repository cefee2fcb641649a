/*
 * Builds the screen's starting view state before any data has been loaded. String resources for
 * the time message, the button title and the recipient inputs are read through ResourceReader.
 * Every other field gets a fixed placeholder: the source picker in Loading style, a zero amount,
 * no inputs, VAT or purpose, an undefined recipient type, and all scheme and company loading
 * states set to None. The class implements RequisitesTransferStateFactory, so callers invoke it as
 * a function with the optional money operation ID.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.transfers.requisites.CompanyScheme
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.transfers.requisites.createAccountNumber
import com.zalsavel.feature.presentation.transfers.requisites.createBic
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.transfers.requisitestransfer.R
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.feature.bank.BankInfoViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import javax.inject.Inject

/**
 * Фабрика вью стейта для отображения экрана по переводу по реквизитам.
 *
 * @property resourceReader Источник ресов.
 */
public class RequisitesTransferInitialStateFactory
/**
 * Built through javax.inject; resourceReader is its only dependency and is used on each call.
 */
@Inject constructor(private val resourceReader: ResourceReader) : RequisitesTransferStateFactory {

    // The previous operation is loaded only when a money operation ID is passed. A null ID always gives
    // false.
    override fun invoke(moneyOperationId: String?): RequisitesTransferViewState {
        // A fresh state object is built on each call. Null and false fields here mean there is
        // nothing to show yet: no commission, no modal progress, no QR scanner and no suggestion
        // ID.
        return RequisitesTransferViewState(
            schemeState = LcenState.None,
            scheme = RequisitesSchemeUiEntity(
                source = ProductPickerViewState(
                    style = ProductPickerViewState.Style.Loading
                ),
                recipient = createRecipient(),
                inputs = null,
                nds = null,
                purpose = null,
                amount = AmountInputViewState(sum = ZERO_MONEY),
                timeMessage = resourceReader.getString(
                    R.string.requisites_transfer_time_message
                ),
                recipientType = RecipientType.Undefined,
                companyScheme = CompanyScheme(LcenState.None, LcenState.None, LcenState.None)
            ),
            actionButton = createButtonState(),
            commission = null,
            showModalProgress = false,
            showQrCodeScan = false,
            suggestionOperationId = null,
            isLoadingPreviousOperation = moneyOperationId != null
        )
    }

    // Only the title is set from resources; every other ActionButtonViewState parameter keeps its
    // default.
    private fun createButtonState(): ActionButtonViewState {
        return ActionButtonViewState(
            text = resourceReader.getString(R.string.requisites_transfer_button_title),
        )
    }

    // The account number and BIC inputs come from shared helpers that take the same resource
    // reader. The bank starts as UnknownBank, and INN, KPP and beneficiary name start as null.
    private fun createRecipient(): RequisitesSchemeUiEntity.Recipient {
        return RequisitesSchemeUiEntity.Recipient(
            accountNumber = createAccountNumber(resourceReader),
            bic = createBic(resourceReader),
            bank = BankInfoViewState(
                status = BankInfoViewState.Status.UnknownBank
            ),
            inn = null,
            kpp = null,
            beneficiaryName = null,
        )
    }
}
