/*
 * Splits one year's payments into executed and future lists for the schedule.
 */
package com.zalsavel.domain.entity.credits

data class PaymentsYear(
        val year: Int,
        val executedPayments: List<Payment>,
        val futurePayments: List<Payment>
)
