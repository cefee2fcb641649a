/*
 * Bundles the repayment date options, the preselected date and a currency into one view-model
 * event; as a plain class, two instances holding the same values are not equal.
 */
package com.zalsavel.feature.credit.presentation.events

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentDate
import com.zalsavel.legacy.model.other.Currency

class ShowRepaymentDatePickerDialogEvent(
    val dates: List<RepaymentDate>,
    val selectedDate: RepaymentDate,
    val currency: Currency
) : Event
