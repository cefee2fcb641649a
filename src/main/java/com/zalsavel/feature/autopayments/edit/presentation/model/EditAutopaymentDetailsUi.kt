/*
 * Edit-screen state for one autopayment, as a single immutable value. It holds the underlying
 * money operation, a view state for each input (name, account number, extra fields, type dropdown,
 * amount), the source and destination products, the settings, the action button text, and flags
 * for deletable, editable and suspended.
 */
package com.zalsavel.feature.autopayments.edit.presentation.model

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentProductUi
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentSettingsUi
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState

/**
 * The operation, products, account number and type hint are nullable, so they can be absent. The
 * fields list can be empty.
 */
data class EditAutopaymentDetailsUi(
    val moneyOperation: DetailedMoneyOperation?,
    val name: TextInputViewState,
    val source: AutopaymentProductUi?,
    val destination: AutopaymentProductUi?,
    val accountNumber: TextInputViewState?,
    val fields: List<TextInputViewState>,
    val type: DropdownViewState,
    val typeHint: String?,
    val settings: AutopaymentSettingsUi,
    val amount: AmountInputViewState,
    val actionButtonText: String,
    val isDeletable: Boolean,
    val isEditable: Boolean,
    val isSuspended: Boolean,
)
