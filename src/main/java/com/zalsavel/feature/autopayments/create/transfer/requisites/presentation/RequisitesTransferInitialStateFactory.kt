/*
 * Builds the starting view state for the autopayment screen that pays a transfer by bank
 * requisites. Small private builders make the locked payment-type dropdown, the action button and
 * a blank recipient. invoke joins them with resource strings into one
 * RequisitesTransferAutopaymentViewState. Every loadable part starts at LcenState.None and
 * optional parts are null or empty, so later code has to fill them in. The result depends only on
 * the current strings, the device date and whether an operation id was given.
 */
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
 * The only state held is resourceReader, so each invoke returns a new object and reads every
 * string again. The id feeds only isLoadingPreviousOperation: null gives false and any id gives
 * true, and the id itself is not stored in the state. The amount starts at ZERO_MONEY, sources is
 * empty, and autopayment availability is false with its state at None.
 */
class RequisitesTransferInitialStateFactory @Inject constructor(
    private val resourceReader: ResourceReader
) : RequisitesTransferStateFactory {

    /**
     * Offers exactly one choice, already selected and shown in the Locked style. Its id is a fixed
     * string and is not taken from any data.
     */
    private fun buildPaymentTypeDropdown(): DropdownViewState {
        val repeatOption = DropdownOptionUiEntity(
            id = "hardcoded_repeat_setting",
            title = resourceReader.getString(R.string.create_autopayment_type_dropdown_option_repeat)
        )
        // currentOption is the same instance that is placed in options, so it matches the list
        // entry both by equality and by reference.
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
        // Only the label is set, so every other button property keeps its constructor default.
        return ActionButtonViewState(
            text = resourceReader.getString(R.string.create_autopayment_action_button_text)
        )
    }

    /**
     * The account number and BIC fields come from the shared requisites helpers, which take the
     * same resourceReader. The bank starts as UnknownBank, and the INN, KPP and beneficiary name
     * are left null.
     */
    private fun buildRecipient(): RequisitesSchemeUiEntity.Recipient {
        return RequisitesSchemeUiEntity.Recipient(
            accountNumber = createAccountNumber(resourceReader = resourceReader),
            bic = createBic(resourceReader = resourceReader),
            bank = BankInfoViewState(status = BankInfoViewState.Status.UnknownBank),
            inn = null,
            kpp = null,
            beneficiaryName = null
        )
    }

    /**
     * A non-null moneyOperationId means a previous operation is loaded.
     */
    override fun invoke(moneyOperationId: String?): RequisitesTransferAutopaymentViewState {
        // The sender picker starts in Loading and the schedule is not editable, so the screen
        // opens pending. The single payment date defaults to tomorrow by the device clock:
        // created on the 10th, it shows the 11th.
        return RequisitesTransferAutopaymentViewState(
            schemeState = LcenState.None,
            scheme = RequisitesSchemeUiEntity(
                source = ProductPickerViewState(
                    style = ProductPickerViewState.Style.Loading
                ),
                recipient = buildRecipient(),
                inputs = null,
                nds = null,
                purpose = null,
                amount = AmountInputViewState(sum = ZERO_MONEY),
                timeMessage = resourceReader.getString(R.string.requisites_transfer_time_message),
                recipientType = RecipientType.Undefined,
                companyScheme = CompanyScheme(LcenState.None, LcenState.None, LcenState.None)
            ),
            actionButton = buildActionButton(),
            commission = null,
            showModalProgress = false,
            showQrCodeScan = false,
            suggestionOperationId = null,
            isLoadingPreviousOperation = moneyOperationId != null,
            autopaymentNameState = TextInputViewState(
                text = resourceReader.getString(R.string.requisites_transfer_title),
                title = resourceReader.getString(R.string.create_autopayment_name_title),
                properties = TextInputProperties(keyboard = TextInputKeyboard.All())
            ),
            autopaymentTypeHint = resourceReader.getString(R.string.create_autopayment_repeat_hint),
            regularAutopaymentSettings = RegularAutopaymentSettingsViewState(
                settings = RegularAutopaymentSettings.Single(
                    date = LocalDate.now().plusDays(1)
                ),
                editable = false
            ),
            autopaymentTypeState = buildPaymentTypeDropdown(),
            isAutopaymentOperationAvailable = false,
            autopaymentAvailabilityState = LcenState.None,
            sources = emptyList()
        )
    }
}
