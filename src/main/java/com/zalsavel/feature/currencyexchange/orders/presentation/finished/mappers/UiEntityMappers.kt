/*
 * Maps errors, period filters and order status filters into what the finished-orders screens show,
 * and back to domain filters. Errors pick a string resource by exception type. Period filters
 * become readable text through dateToName. The two order filter enums convert into each other one
 * constant for one constant.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished.mappers

import android.content.Context
import androidx.annotation.StringRes
import com.zalsavel.domain.entity.exception.ConnectionTroubleException
import com.zalsavel.feature.currencyexchange.orders.domain.entity.OrderStatusFilter
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.entity.OrderTypeFilterUiEntity
import com.zalsavel.feature.presentation.R
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsPeriodFilterUiEntity
import com.zalsavel.legacy.util.string.getMonthShort
import com.zalsavel.library.date.isOneDay
import org.joda.time.DateTime

/**
 * A ConnectionTroubleException, or any subclass of it, picks the no-connection text; every other
 * throwable falls back to the system-error text.
 */
@StringRes
internal fun getErrorDescriptionRes(throwable: Throwable) = when (throwable) {
    is ConnectionTroubleException -> R.string.transactions_stub_item_error_no_connection_description
    else -> R.string.transactions_stub_item_error_system_description
}

/**
 * Uses the same split as getErrorDescriptionRes, so a throwable's title and description always
 * come from matching branches.
 */
@StringRes
internal fun getErrorTitleRes(throwable: Throwable) = when (throwable) {
    is ConnectionTroubleException -> R.string.transactions_stub_item_error_no_connection_title
    else -> R.string.transactions_stub_item_error_system_title
}

internal fun TransactionsPeriodFilterUiEntity.getFilterName(context: Context): String = when (this) {
    is TransactionsPeriodFilterUiEntity.All -> context.getString(R.string.transactions_filter_period_all)
    is TransactionsPeriodFilterUiEntity.Interval -> if (range.isOneDay()) {
        // A one-day interval shows a single date; otherwise both ends, endInclusive included, are
        // named and joined with a dash.
        dateToName(range.start)
    } else {
        "${dateToName(range.start)} – ${dateToName(range.endInclusive)}"
    }
}

/**
 * Gives the day number without zero padding, then the short month name from getMonthShort, then
 * the year, separated by spaces.
 */
internal fun dateToName(date: DateTime) = "${date.dayOfMonth} ${date.getMonthShort()} ${date.year}"

/**
 * This when has no else, so adding a constant to either enum stops compilation until both mappers
 * handle it.
 */
internal fun OrderTypeFilterUiEntity.toDomainEntity() = when (this) {
    OrderTypeFilterUiEntity.ALL_FINISHED -> OrderStatusFilter.ALL_FINISHED
    OrderTypeFilterUiEntity.DONE -> OrderStatusFilter.DONE
    OrderTypeFilterUiEntity.CANCELED -> OrderStatusFilter.CANCELED
}

internal fun OrderStatusFilter.toUiEntity() = when (this) {
    OrderStatusFilter.ALL_FINISHED -> OrderTypeFilterUiEntity.ALL_FINISHED
    OrderStatusFilter.DONE -> OrderTypeFilterUiEntity.DONE
    OrderStatusFilter.CANCELED -> OrderTypeFilterUiEntity.CANCELED
}
