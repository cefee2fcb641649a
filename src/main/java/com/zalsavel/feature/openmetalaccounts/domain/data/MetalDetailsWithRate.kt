/*
 * Bundles a metal product's texts, currencies, rates and minimum payment, and derives from that
 * minimum payment how many decimal places an amount must allow.
 */
package com.zalsavel.feature.openmetalaccounts.domain.data

import com.zalsavel.domain.entity.money.Money
import kotlin.math.pow

data class MetalDetailsWithRate(
    val code: String,
    val description: String,
    val disclaimer: String,
    val marketSlogan: String,
    val name: String,
    val isResident: Boolean,
    val inputCurrency: Money.Currency,
    val outputCurrency: Money.Currency.Metal,
    val saleRate: Double,
    val buyRate: Double,
    val cbRate: Double,
    val minPayment: Double,
    val paymentDescription: String
) {

    // Number of decimal places needed for minPayment to reach at least 1 when scaled by 10^precision
    val precision: Int
        get() = when (minPayment) {
            0.0 -> 0
            else -> {
                var pow = 0
                // For example, a minPayment of 0.05 is checked as 0.05 and then 0.5, both below 1,
                // and then as 5.0, so pow ends at 2; any minPayment of 1 or more returns 0.
                while (minPayment * 10.0.pow(pow) < 1.0) {
                    pow++
                }
                pow
            }
        }
}
