/*
 * Builds and updates the minimum-amount screen state as immutable copies. setDepositPlan runs
 * first. It picks a free-input mode when the deposit has no irreducible amounts, and a dropdown of
 * those amounts otherwise. The other functions each act on only one of those modes. In input mode,
 * setAmount changes the typed sum and validate checks it against the deposit minimum and the
 * deposit money. In dropdown mode, toggleMinAmounts and setNewMinAmountSelected open the list and
 * record the pick.
 */
package com.zalsavel.feature.opendeposit.presentation.minamount.mapper

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.R
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.opendeposit.domain.model.DepositPlan
import com.zalsavel.feature.opendeposit.presentation.minamount.MinAmountViewState
import com.zalsavel.feature.opendeposit.presentation.minamount.OpenDepositMinAmountViewState
import com.zalsavel.legacy.domain.model.bankproduct.deposit.AvailableDeposit
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.dropdown.toggle
import com.zalsavel.uicomponent.input.AmountInputViewState

/**
 * Picks the mode: a null or empty irreducibleAmounts list gives an input prefilled with the
 * deposit minimum and with no increase buttons.
 */
private fun createMinAmountViewState(
    resourceReader: ResourceReader,
    minAmount: Money,
    selectedDeposit: AvailableDeposit
): MinAmountViewState {
    val irreducibleAmounts = selectedDeposit.irreducibleAmounts

    return if (irreducibleAmounts.isNullOrEmpty()) {
        MinAmountViewState.Input(
            AmountInputViewState(
                sum = minAmount,
                increaseButtons = emptyList()
            )
        )
    } else {
        // This branch is only reached with a non-empty list, so first() cannot throw; the first
        // irreducible amount starts as the selection, matching the dropdown's current option.
        MinAmountViewState.Dropdown(
            amountDropdownViewState = createAmountDropdownViewState(resourceReader, selectedDeposit),
            amountDropdownValues = selectedDeposit.irreducibleAmounts ?: listOf(),
            selectedMinAmount = (selectedDeposit.irreducibleAmounts ?: listOf()).first()
        )
    }
}

/**
 * Relies on the caller passing a deposit whose irreducible amounts are non-empty, since first() on
 * the options would otherwise throw; the dropdown starts collapsed.
 */
private fun createAmountDropdownViewState(
    resourceReader: ResourceReader,
    selectedDeposit: AvailableDeposit
): DropdownViewState {
    // Option ids are the list indices, parsed back in setNewMinAmountSelected
    val minAmountOptions = selectedDeposit.irreducibleAmounts?.mapIndexed { index, amount ->
        DropdownOptionUiEntity(
            id = index.toString(),
            title = amount.format()
        )
    } ?: listOf()

    return DropdownViewState(
        options = minAmountOptions,
        currentOption = minAmountOptions.first(),
        title = resourceReader.getString(R.string.open_deposit_min_amount_selector_title),
        showUnderline = false,
        style = DropdownViewState.Style.Default(expanded = false)
    )
}

fun OpenDepositMinAmountViewState.setDepositPlan(
    resourceReader: ResourceReader,
    depositPlan: DepositPlan
): OpenDepositMinAmountViewState {
    // The minimum is rebuilt as Money from the legacy deposit's raw amount, with its currency
    // mapped to the domain currency.
    val depositMinAmount = depositPlan.selectedDeposit.let {
        Money(
            amount = it.minAmount,
            currency = fromLegacyCurrencyDomainMapper(it.currency)
        )
    }

    val amountViewState = createMinAmountViewState(
        resourceReader = resourceReader,
        minAmount = depositMinAmount,
        selectedDeposit = depositPlan.selectedDeposit
    )

    // Dropdown mode can continue at once because a listed amount is preselected; input mode keeps
    // the previous flag until validate runs.
    return this.copy(
        description = resourceReader.getString(
            R.string.open_deposit_min_amount_subtitle,
            depositPlan.selectedDeposit.productName
        ),
        selectedDepositMoney = depositPlan.money,
        selectedDepositMinAmount = depositMinAmount,
        amountViewState = amountViewState,
        isContinueEnabled = amountViewState is MinAmountViewState.Dropdown || isContinueEnabled
    )
}

fun OpenDepositMinAmountViewState.toggleMinAmounts(): OpenDepositMinAmountViewState {
    // Callers must only toggle in dropdown mode; any other mode fails this cast with
    // ClassCastException.
    val amountViewState = amountViewState as MinAmountViewState.Dropdown
    return this.copy(
        amountViewState = amountViewState.copy(
            amountDropdownViewState = amountViewState.amountDropdownViewState.toggle()
        )
    )
}

fun OpenDepositMinAmountViewState.setNewMinAmountSelected(
    selected: DropdownOptionUiEntity
): OpenDepositMinAmountViewState {
    val amountViewState = amountViewState as MinAmountViewState.Dropdown
    // Option ids are list indices as strings, so "2" maps to the third irreducible amount.
    val selectedOptionIndex: Int? = selected.id.toIntOrNull()

    // A non-numeric or out-of-range id returns the state unchanged, including the dropdown's
    // expansion.
    val selectedMinAmount: Money = selectedOptionIndex
        ?.let { amountViewState.amountDropdownValues.getOrNull(it) }
        ?: return this

    // The picked option becomes current and toggle is applied, so the list opened for the pick
    // flips back.
    return this.copy(
        amountViewState = amountViewState.copy(
            amountDropdownViewState = amountViewState.amountDropdownViewState.copy(
                currentOption = selected
            ).toggle(),
            selectedMinAmount = selectedMinAmount
        )
    )
}

fun OpenDepositMinAmountViewState.setAmount(amount: Long): OpenDepositMinAmountViewState {
    // Typing is ignored outside input mode; this does not revalidate, so the style and continue
    // flag stay as they were until validate is called.
    if (amountViewState !is MinAmountViewState.Input) return this
    return this.copy(
        amountViewState = amountViewState.copy(
            amountInputViewState = amountViewState.amountInputViewState.let {
                // Only the amount changes; the sum keeps its currency.
                it.copy(sum = it.sum.copy(amount = amount))
            }
        )
    )
}

fun OpenDepositMinAmountViewState.validate(
    resourceReader: ResourceReader
): OpenDepositMinAmountViewState {
    // Only input mode is validated; other modes come back unchanged.
    if (amountViewState !is MinAmountViewState.Input) return this
    val enteredAmount = amountViewState.amountInputViewState.sum
    val selectedDepositMinAmount = selectedDepositMinAmount
    val (amountViewStateState, descriptionViewState, isContinueEnabled) = when {
        // Checks run in order and the first match wins. With a minimum of 1000 and deposit money
        // of 5000, 500 fails here, 6000 fails the next branch and 3000 is accepted.
        enteredAmount.amount < selectedDepositMinAmount.amount -> {
            Triple(
                AmountInputViewState.Style.ERROR,
                AmountInputViewState.Description.Warning(
                    text = resourceReader.getString(
                        R.string.open_deposit_min_amount_error_min,
                        selectedDepositMinAmount.format()
                    ),
                    textColorAttr = R.attr.color_text_danger
                ),
                false
            )
        }

        // The upper bound is the whole deposit money chosen earlier, so the minimum balance may
        // not exceed it.
        enteredAmount.amount > selectedDepositMoney.amount -> {
            Triple(
                AmountInputViewState.Style.ERROR,
                AmountInputViewState.Description.Warning(
                    text = resourceReader.getString(
                        R.string.open_deposit_min_amount_error_max
                    ),
                    textColorAttr = R.attr.color_text_danger
                ),
                false
            )
        }

        else -> {
            Triple(
                AmountInputViewState.Style.CORRECT,
                AmountInputViewState.Description.Hidden,
                true
            )
        }
    }
    // Only the style, description and continue flag change; the entered sum is left as typed.
    return this.copy(
        amountViewState = this.amountViewState.copy(
            amountInputViewState = amountViewState.amountInputViewState.copy(
                style = amountViewStateState,
                description = descriptionViewState,
            )
        ),
        isContinueEnabled = isContinueEnabled
    )
}
