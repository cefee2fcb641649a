/*
 * Transaction period filter: All applies no date bound, while Interval applies an inclusive
 * DateTime range.
 */
package com.zalsavel.feature.presentation.bankproduct.entity

import org.joda.time.DateTime

sealed class TransactionsPeriodFilterUiEntity {
    object All: TransactionsPeriodFilterUiEntity()
    data class Interval(val range: ClosedRange<DateTime>) : TransactionsPeriodFilterUiEntity()
}
