package com.zalsavel.feature.opendeposit.presentation.minamount

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.input.AmountInputViewState

/**
 * The Min Amount view state.
 */
sealed class MinAmountViewState {
    /**
     * View state for minimum input field amount.
     *
     * @param amountInputViewState - [AmountInputViewState] container
     *        for minimum amount input field
     */
    data class Input(
        val amountInputViewState: AmountInputViewState
    ) : MinAmountViewState()

    /**
     * View state for minimum dropdown field amount.
     *
     * @param amountDropdownViewState - [DropdownViewState] container
     *        with [amountDropdownValues] for minimum amount dropdown field
     * @param amountDropdownValues    - possible selected state for dropdown
     * @param selectedMinAmount       - currently selected minimum value in minimum
     *        amount dropdown field from [amountDropdownValues]
     */
    data class Dropdown(
        val amountDropdownViewState: DropdownViewState,
        val amountDropdownValues: List<Money>,
        val selectedMinAmount: Money
    ) : MinAmountViewState()

    /**
     * Class for no data change on UI.
     */
    object INITIAL : MinAmountViewState()
}
