/*
 * Closed set of repayment list entries: title/value rows, date rows, extra info and dividers.
 */
package com.zalsavel.feature.credit.presentation.entity

sealed class RepaymentInfoUIEntity {

    class CommonRow(val title: String, val value: String) : RepaymentInfoUIEntity()

    class DateRow(val title: String, val value: String) : RepaymentInfoUIEntity()

    class AdditionalInfo(
        val repaymentDate: String,
        val cancelAvailable: Boolean
    ) : RepaymentInfoUIEntity()

    /**
     * Carries no data, so one instance serves all dividers.
     */
    object Divider : RepaymentInfoUIEntity()
}
