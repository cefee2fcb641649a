@file:JvmName("PaymentViewStateKt")

package com.zalsavel.feature.credit.presentation.paymentsschedule

import com.zalsavel.feature.credit.presentation.entity.ExecutionStateUiEntity.DONE
import com.zalsavel.feature.credit.presentation.entity.ExecutionStateUiEntity.FUTURE
import com.zalsavel.feature.credit.presentation.entity.ExecutionStateUiEntity.OVERDUE

/**
 * Возвращает номер элемент в списке [PaymentsScheduleEpoxyController] для скрола RecyclerView к нему
 */
fun List<PaymentViewState>.scrollToPosition(): Int {
    // Поиск последнего платежа в статусе Просрочено
    val indexOfLastOverdue = indexOfLast { it.payment.executionState == OVERDUE }
    // Positions are doubled because each payment emits a row and a divider; last overdue at index
    // 3 gives (3 - 1) * 2 = 4.
    return when {
        // Просроченный платеж не найден и не найден будущий платеж
        // Скроллим к началу списка платежей
        indexOfLastOverdue == -1 && !any { it.payment.executionState == FUTURE } -> 0
        // Просроченный платеж не найден - найдем последний оплаченный платеж
        // Скроллим к нему
        indexOfLastOverdue == -1 -> (indexOfLast { it.payment.executionState == DONE } * 2).coerceAtLeast(0)
        // Скроллим к просроченному платежу, но добавляем небольшое смещение, чтобы увидеть предыдущий платеж
        // modelIndex * 2 (EpoxyModel + divider) =>
        indexOfLastOverdue > 0 -> (indexOfLastOverdue - 1) * 2
        // An overdue first payment has no earlier payment to show, so scroll to the top.
        indexOfLastOverdue == 0 -> 0
        else -> 0
    }
}

/**
 * Returns a copy and leaves the original state unchanged.
 */
fun PaymentViewState.toggle(): PaymentViewState = copy(isExpanded = !isExpanded)
