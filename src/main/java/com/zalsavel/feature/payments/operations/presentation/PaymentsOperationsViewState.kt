/*
 * Holds one immutable snapshot of the payments operations screen: grouped operations, a separate
 * loading state for each of the four operation sources, the raw one-time and regular operations
 * used for calendar lookups, and the calendar, progress and date selection display state.
 */
package com.zalsavel.feature.payments.operations.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.payments.operations.domain.entity.PaymentOperation
import com.zalsavel.feature.payments.operations.presentation.model.DateSelectionUi
import com.zalsavel.uicomponent.calendar.entity.PaymentCalendarViewState

data class PaymentsOperationsViewState(
    val groupedOperations: GroupedPaymentOperations,
    val hideRefreshing: Boolean,
    val autopaymentOperationsState: LcenState<Unit>,
    val creditOperationsState: LcenState<Unit>,
    val creditCardOperationsState: LcenState<Unit>,
    val invoiceOperationsState: LcenState<Unit>,
    val regularOperations: List<PaymentOperation.Regular>,
    val oneTimeOperations: List<PaymentOperation.OneTime>,
    val calendarViewState: PaymentCalendarViewState,
    val showModalProgress: Boolean,
    val dateSelectionState: DateSelectionUi
)
