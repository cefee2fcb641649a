/*
 * Loads loyalty history from the first day of the current month up to today. It emits true when no
 * operation in that range is a monthly accrual with a conditions date in the previous month, and
 * also emits true when the range holds no operations at all.
 */
package com.zalsavel.feature.loyalty.domain

import com.zalsavel.domain.entity.loyalty.history.LoyaltyHistoryOperation
import com.zalsavel.feature.api.loyaltyhistory.LoyaltyHistoryFeature
import com.zalsavel.legacy.util.string.isSameMonth
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

class IsAccruedLastMonthCashbackInteractor @Inject constructor(
    private val loyaltyHistoryFeature: LoyaltyHistoryFeature
) {

    operator fun invoke(): Single<Boolean> {
        // withDayOfMonth(1) keeps the time of day, but only the date part is passed on, so on 15
        // March the range is 1 March to 15 March.
        val firstDayOfCurrentMonth = DateTime.now().withDayOfMonth(1)
        return loyaltyHistoryFeature.getAllLoyaltyHistoryOperations(
            firstDayOfCurrentMonth.toLocalDate(),
            DateTime.now().toLocalDate(),
            true
        )
            .map { list -> isNotAccruedLastMonth(list) }
    }

    private fun isNotAccruedLastMonth(list: List<LoyaltyHistoryOperation>): Boolean {
        return if (list.isEmpty()) {
            true
        } else {
            hasAccrualLastMonth(list).not()
        }
    }

    private fun hasAccrualLastMonth(list: List<LoyaltyHistoryOperation>): Boolean {
        // On 15 March this is 15 February, so only conditions dates in February match.
        val monthAgo = DateTime.now().minusMonths(1)
        return list.any { isMonthlyAccrualInMonth(it, monthAgo) }
    }

    private fun isMonthlyAccrualInMonth(operation: LoyaltyHistoryOperation, time: DateTime): Boolean {
        // An operation with a null conditions date never counts as an accrual.
        return operation.type == "MONTHLY_ACCRUAL"
            && operation.conditionsDate?.let { conditionsDate ->
            conditionsDate.isSameMonth(time)
        }
            ?: false
    }
}
