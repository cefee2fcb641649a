/*
 * Serializable deposit product offer that holds its terms as constructor values. One mutable
 * deposit amount drives the derived profit.
 */
package com.zalsavel.legacy.domain.model.bankproduct.deposit

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.other.Currency

import java.io.Serializable

class AvailableDeposit(
    val productCode: String,
    val productName: String,
    val currency: Currency,
    val multiCurSign: Boolean,
    val resident: Boolean,
    val topupSign: Boolean,
    val minRenewalAmt: Long,
    val maxRenewalAmt: Long,
    val capitalizationSign: Boolean,
    val productWithdrawal: Boolean,
    val programName: String,
    val productFileName: String,
    val period: Int,
    val amount: Long,
    val minAmount: Long,
    val interestRate: Double,
    val interestRateWithCapitalization: Double?,
    val increaseRate: Double,
    val addRate: Double,
    val maxIncome: Long,
    val minAmountSign: Boolean,
    val premiumSumDescription: String?,
    val premiumPercentDescription: String?,
    val irreducibleAmounts: List<Money>?,
) : Serializable {

    /**
     * The only mutable state. It starts at zero and is set after construction, which changes
     * profitAmount.
     */
    var depositAmount: Long = 0

    /**
     * Recomputed on each read as maxIncome minus depositAmount, e.g. 12000 - 10000 = 2000; while
     * depositAmount is zero it equals maxIncome.
     */
    val profitAmount
        get() = maxIncome - depositAmount
}
