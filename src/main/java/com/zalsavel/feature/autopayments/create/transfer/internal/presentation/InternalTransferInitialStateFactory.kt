/*
 * Builds the starting state of the internal-transfer autopayment form before any product data
 * arrives. Both pickers and the transfer availability start from the same Loading value, and the
 * product lists start empty. All visible text is read through ResourceReader, so it follows the
 * app's resources and locale.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.presentation

import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.create.transfer.internal.presentation.model.CurrencyValidationState
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.feature.autopayment.RegularAutopaymentSettingsViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * Injected implementation of InternalTransferAutopaymentStateFactory; it holds no state beyond the
 * reader, so each invoke() returns a fresh instance.
 */
class InternalTransferInitialStateFactory @Inject constructor(
    private val resourceReader: ResourceReader
) : InternalTransferAutopaymentStateFactory {

    /**
     * Sets no commission, no modal progress and no currency warning. The action button gets false
     * as its second argument. The name field is prefilled with the internal-transfer title and
     * marked with an asterisk. The schedule is a single payment dated one day after the device's
     * current date, so a call on the 10th schedules the 11th.
     */
    override fun invoke(): InternalTransferAutopaymentViewState {
        // One shared Loading value seeds both pickers and transferAvailabilityState, so the screen
        // starts in a single consistent loading state until loaded data replaces it.
        val initialState = LcenState.Loading

        return InternalTransferAutopaymentViewState(
            sourceState = initialState.toPickerDefaultState(resourceReader),
            destinationState = initialState.toPickerDefaultState(resourceReader),
            amountState = AmountInputViewState.DEFAULT,
            buttonState = ActionButtonViewState(
                resourceReader.getString(R.string.create_autopayment_action_button_text),
                false,
            ),
            showModalProgress = false,
            commission = null,
            destinations = emptyList(),
            sources = emptyList(),
            transferAvailabilityState = initialState,
            autopaymentNameState =
                TextInputViewState(
                    title = resourceReader.getString(R.string.create_autopayment_name_title),
                    text = resourceReader.getString(R.string.internal_transfer_title),
                    options = TextInputOptions(hasAsterix = true),
                    properties = TextInputProperties(
                        keyboard = TextInputKeyboard.All(),
                    )
                ),
            regularAutopaymentSettings =
                RegularAutopaymentSettingsViewState(
                    settings = RegularAutopaymentSettings.Single(LocalDate.now().plusDays(1)),
                    editable = true,
                ),
            autopaymentTypeState = createTypeDropdownState(),
            isAutopaymentOperationAvailable = true,
            currencyValidation = CurrencyValidationState(isWarning = false, isSource = false)
        )
    }

    /**
     * The dropdown offers repeat as its only option, preselects it and uses the Locked style, so
     * the type cannot differ from repeat in this flow.
     */
    private fun createTypeDropdownState(): DropdownViewState {
        // The id is a fixed literal, and the same object serves as both the current option and the
        // single list entry, so they always match.
        val repeatOption = DropdownOptionUiEntity(
            id = "hardcoded_repeat_setting",
            title = resourceReader.getString(R.string.create_autopayment_type_dropdown_option_repeat)
        )
        return DropdownViewState(
            title = resourceReader.getString(R.string.create_autopayment_type_dropdown_title),
            currentOption = repeatOption,
            options = listOf(repeatOption),
            style = DropdownViewState.Style.Locked,
        )
    }
}
