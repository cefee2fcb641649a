/*
 * Holds one selectable period for finished orders, with its date range, title, load state and
 * period type, and provides a lazily built current-month instance.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished.entity

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.extensions.generateEmptyOrdersPeriod
import com.zalsavel.library.date.withFirstDayOfMonth
import com.zalsavel.library.date.withLastDayOfMonth
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.shared.filter.period.presentation.extensions.generateTitledPeriod
import com.zalsavel.shared.filter.period.presentation.model.PeriodType
import kotlin.ranges.ClosedRange
import org.joda.time.DateTime

data class OrdersPeriodUiEntity(
    val dates: ClosedRange<DateTime>,
    val title: String,
    val lcenState: LcenState<Unit>,
    val type: PeriodType
) {
    companion object {
        // Placeholder period covering the current month
        private val fakeHolder = androidLazy {
            generateEmptyOrdersPeriod(
                generateTitledPeriod(
                    DateTime().withFirstDayOfMonth()..DateTime().withLastDayOfMonth(),
                    PeriodType.Month
                )
            )
        }

        /**
         * Reading FAKE returns the holder's value, so the current-month entity is built on the
         * first read and that same instance is returned afterwards, with its month fixed at that
         * first read.
         */
        @JvmStatic
        internal val FAKE: OrdersPeriodUiEntity get() = fakeHolder.value
    }
}
