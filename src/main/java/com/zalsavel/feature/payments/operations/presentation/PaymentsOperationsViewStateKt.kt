/*
 * Derives views of the screen state: whether every source has loaded, the UI operations for one
 * calendar day or month, and one combined loading state. One-time operations are filtered here
 * before mapping, while regular operations are passed to the mappers whole, together with the date
 * or month.
 */
package com.zalsavel.feature.payments.operations.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.mergeWith
import com.zalsavel.feature.payments.operations.presentation.model.DateSelectionUi
import com.zalsavel.feature.payments.operations.presentation.model.PaymentOperationUi
import com.zalsavel.feature.payments.operations.presentation.model.toOneTimeUiEntity
import com.zalsavel.feature.payments.operations.presentation.model.toRegularUiEntity
import com.zalsavel.feature.payments.operations.presentation.model.toUiEntity
import com.zalsavel.library.resources.ResourceReader
import org.joda.time.LocalDate
import org.joda.time.YearMonth

/**
 * True only when all four source states are content, so a single source that is still loading or
 * has failed makes it false.
 */
val PaymentsOperationsViewState.allOperationsLoaded: Boolean
    get() = autopaymentOperationsState.isContent()
            && creditCardOperationsState.isContent()
            && creditOperationsState.isContent()
            && invoiceOperationsState.isContent()

fun PaymentsOperationsViewState.getDayOperations(
    date: LocalDate,
    month: YearMonth,
    resourceReader: ResourceReader
): List<PaymentOperationUi> {
    val oneTimeOperations = oneTimeOperations.filter { it.date == date }
    // One-time entries come first in the result, followed by the regular ones.
    return oneTimeOperations.toUiEntity(resourceReader, date, month)
        .plus(regularOperations.toUiEntity(resourceReader, date, month))
}

fun PaymentsOperationsViewState.getMonthOperations(
    month: YearMonth,
    resourceReader: ResourceReader
): List<PaymentOperationUi> {
    val oneTimeOperations = oneTimeOperations.filter { it.date.monthOfYear == month.monthOfYear }
    return oneTimeOperations.toOneTimeUiEntity(resourceReader, month)
        .plus(regularOperations.toRegularUiEntity(resourceReader, month))
}

fun GroupedPaymentOperations.isEmpty(): Boolean {
    return groups.isEmpty()
}

/**
 * The four source states are merged pairwise in the order autopayment, credit card, credit,
 * invoice, and returned with the grouped operations and date selection unchanged.
 */
fun PaymentsOperationsViewState.mapOperationsStateChanges(): Triple<LcenState<Unit>, GroupedPaymentOperations, DateSelectionUi> =
    Triple(
        autopaymentOperationsState.mergeWith(creditCardOperationsState)
            .mergeWith(creditOperationsState)
            .mergeWith(invoiceOperationsState),
        groupedOperations,
        dateSelectionState
    )
