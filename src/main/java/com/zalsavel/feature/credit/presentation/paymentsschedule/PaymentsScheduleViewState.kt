/*
 * Holds the immutable screen state for a credit's payment schedule: the loaded credit and
 * schedule, the row state of each payment, the load status, the filter selections, the design and
 * the scroll target. Its getters derive the filter set and the schedule's date bounds from the
 * first and last schedule years. When the schedule is null or has no payments, the date getters
 * fall back to the current time.
 */
package com.zalsavel.feature.credit.presentation.paymentsschedule

import com.zalsavel.domain.entity.credits.PaymentsSchedule
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credit.presentation.entity.PaymentFilterUiEntity
import com.zalsavel.feature.credit.presentation.entity.RefillButtonUiEntity
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import org.joda.time.DateTime

data class PaymentsScheduleViewState(
    val credit: Credit?,
    val paymentsSchedule: PaymentsSchedule?,
    val payments: List<PaymentViewState>,
    val lcenState: LcenState<Unit>,
    val refillButton: RefillButtonUiEntity,
    val typeFilter: PaymentFilterUiEntity.Type,
    val periodFilter: PaymentFilterUiEntity.Period,
    val showFilters: Boolean,
    val design: BankProductDesign,
    val showMenu: Boolean,
    val scrollToPosition: Int,
) {

    /**
     * This is evaluated on every read, so two reads can return different instants.
     */
    val defaultDate: DateTime
        get() = DateTime.now()

    /**
     * The set is rebuilt on each read from the two current filter selections.
     */
    val filters: Set<PaymentFilterUiEntity>
        get() = setOf(typeFilter, periodFilter)

    val firstPaymentDate: DateTime
        get() {
            // Only the first year is checked, and its first executed payment wins over its first
            // future payment. A null schedule, an empty year list or empty payment lists fall
            // through to the current time.
            return paymentsSchedule?.years?.firstOrNull()?.executedPayments?.firstOrNull()?.date
                ?: paymentsSchedule?.years?.firstOrNull()?.futurePayments?.firstOrNull()?.date
                ?: DateTime.now()
        }

    val lastPaymentDate: DateTime
        get() {
            // Only the last year is checked, and its last future payment wins over its last
            // executed payment. With neither, the current time is used.
            return paymentsSchedule?.years?.lastOrNull()?.futurePayments?.lastOrNull()?.date
                ?: paymentsSchedule?.years?.lastOrNull()?.executedPayments?.lastOrNull()?.date
                ?: DateTime.now()
        }
}
