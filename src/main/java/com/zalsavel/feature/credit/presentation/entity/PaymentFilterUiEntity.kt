/*
 * Models two filter groups for a payments schedule, by type and by period, with each option
 * carrying its title string resource. Every option is a singleton except Period.Dates, which holds
 * a start and end DateTime and, as a data class, compares equal by those two values.
 */
package com.zalsavel.feature.credit.presentation.entity

import androidx.annotation.StringRes
import com.zalsavel.feature.credit.R
import org.joda.time.DateTime

sealed class PaymentFilterUiEntity(
    @StringRes
    val titleRes: Int
) {
    /**
     * Separate sealed groups let a when over Type or over Period be exhaustive on its own.
     */
    sealed class Type(
        @StringRes
        titleRes: Int
    ) : PaymentFilterUiEntity(titleRes) {
        object All : Type(R.string.payments_schedule_type_filter_all)
        object Executed : Type(R.string.payments_schedule_type_filter_executed)
        object Future : Type(R.string.payments_schedule_type_filter_future)
    }

    sealed class Period(
        @StringRes
        titleRes: Int
    ) : PaymentFilterUiEntity(titleRes) {
        object All : Period(R.string.payments_schedule_period_filter_all)
        object CurrentYear : Period(R.string.payments_schedule_period_filter_current_year)
        data class Dates(
            val dateStart: DateTime,
            val dateEnd: DateTime
        ) : Period(R.string.payments_schedule_period_filter_dates)
    }
}
