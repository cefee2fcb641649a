package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation

import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.transfers.requisites.CompanyScheme
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.presentation.transfers.requisites.createAccountNumber
import com.zalsavel.feature.presentation.transfers.requisites.createBic
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.feature.autopayment.RegularAutopaymentSettingsViewState
import com.zalsavel.uicomponent.feature.bank.BankInfoViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * Builds the screen's starting state. Every string comes from resourceReader, so each call follows
 * the current locale.
 */
class RequisitesTransferInitialStateFactory @Inject constructor(
    private val resourceReader: ResourceReader
) : RequisitesTransferStateFactory {

    /**
     * The only option is also the current one, and the Locked style keeps the user from changing
     * it.
     */
    private fun buildPaymentTypeDropdown(): DropdownViewState {
        val repeatOption = DropdownOptionUiEntity(
            id = "hardcoded_repeat_setting",
            value = resourceReader.getString(R.string.create_autopayment_type_dropdown_option_repeat)
        )
        return DropdownViewState(
            options = listOf(
                repeatOption
            ),
            currentOption = repeatOption,
            title = resourceReader.getString(R.string.create_autopayment_type_dropdown_title),
            style = DropdownViewState.Style.Locked
        )
    }

    private fun buildActionButton(): ActionButtonViewState {
        return ActionButtonViewState(
            text = resourceReader.getString(R.string.create_autopayment_action_button_text)
        )
    }

    /**
     * The last three arguments are passed by position as null. They depend on the Recipient
     * parameter order, so reordering that constructor would silently shift them.
     */
    private fun buildRecipient(): RequisitesSchemeUiEntity.Recipient {
        return RequisitesSchemeUiEntity.Recipient(
            accountNumber = createAccountNumber(resourceReader = resourceReader),
            bic = createBic(resourceReader = resourceReader),
            bankInfo = BankInfoViewState(status = BankInfoViewState.Status.UnknownBank),
            null,
            null,
            null
        )
    }

    /**
     * A non-null moneyOperationId sets isOutBudgetTransfer. A null one gives a regular transfer.
     */
    override fun invoke(moneyOperationId: String?): RequisitesTransferAutopaymentViewState {
        // The sender picker starts in Loading, isRequesting is true and the schedule is disabled,
        // so the screen opens pending. The single payment date defaults to tomorrow by the device
        // clock: created on the 10th, it shows the 11th.
        return RequisitesTransferAutopaymentViewState(
            autopaymentState = LcenState.None,
            requisites = RequisitesSchemeUiEntity(
                sender = ProductPickerViewState(
                    style = ProductPickerViewState.Style.Loading
                ),
                recipient = buildRecipient(),
                nds = null,
                recipientInn = null,
                recipientKpp = null,
                amount = AmountInputViewState(
                    amount = ZERO_MONEY
                ),
                transferType = resourceReader.getString(R.string.requisites_transfer_time_message),
                recipientType = RecipientType.Undefined,
                recipientSchemeType = CompanyScheme(
                    companyFieldState = LcenState.None,
                    kppFieldState = LcenState.None,
                    ndsFieldState = LcenState.None
                )
            ),
            actionButtonViewState = buildActionButton(),
            paymentPeriod = null,
            isAddMeterActive = false,
            isPaymentIdentifierActive = false,
            recipientScheme = null,
            isOutBudgetTransfer = moneyOperationId != null,
            autopaymentName = TextInputViewState(
                text = resourceReader.getString(R.string.requisites_transfer_title),
                title = resourceReader.getString(R.string.create_autopayment_name_title),
                options = TextInputOptions(
                    isSingleMultilineInputLine = true
                ),
                properties = TextInputProperties(
                    textInputKeyboard = TextInputKeyboard.All()
                )
            ),
            settingsHint = resourceReader.getString(R.string.create_autopayment_repeat_hint),
            regularAutopaymentSettings = RegularAutopaymentSettingsViewState(
                regularAutopaymentSettings = RegularAutopaymentSettings.Single(
                    date = LocalDate.now().plusDays(1)
                ),
                isDisabled = true
            ),
            paymentTypeDropdown = buildPaymentTypeDropdown(),
            isRequesting = true,
            operationEnsurance = LcenState.None,
            selectedMeters = emptyList()
        )
    }
}
