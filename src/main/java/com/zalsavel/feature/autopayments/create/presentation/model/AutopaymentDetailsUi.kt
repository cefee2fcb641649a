/*
 * Immutable state of an autopayment form, holding input view states for name, account number and
 * extra fields, plus source and destination products, a type dropdown, three settings groups and
 * amount bounds. Two extensions return copies with only the amount or name input changed.
 */
package com.zalsavel.feature.autopayments.create.presentation.model

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentProductUi
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentSettingsUi
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState

data class AutopaymentDetailsUi(
    val moneyOperation: DetailedMoneyOperation?,
    val name: TextInputViewState,
    val source: AutopaymentProductUi?,
    val destination: AutopaymentProductUi?,
    val accountNumber: TextInputViewState?,
    val fields: List<TextInputViewState>,
    val type: DropdownViewState,
    val typeHint: String?,
    val regularSettings: AutopaymentSettingsUi.Regular,
    val thresholdSettings: AutopaymentSettingsUi.Threshold,
    val debtSettings: AutopaymentSettingsUi.Debt,
    val amount: AmountInputViewState,
    val minAmount: Long?,
    val maxAmount: Long?
)

/**
 * Runs the mapper with the current amount as its receiver and returns a copy, keeping every other
 * field.
 */
fun AutopaymentDetailsUi.reduceAmount(mapper: AmountInputViewState.() -> AmountInputViewState): AutopaymentDetailsUi {
    return copy(amount = mapper.invoke(amount))
}

/**
 * Same copy pattern as reduceAmount, applied to the name input.
 */
fun AutopaymentDetailsUi.reduceName(mapper: TextInputViewState.() -> TextInputViewState): AutopaymentDetailsUi {
    return copy(name = mapper.invoke(name))
}
