/*
 * Groups a credit's payment schedule into per-year entries, kept in list order.
 */
package com.zalsavel.domain.entity.credits

data class PaymentsSchedule(
        val years: List<PaymentsYear>
)
