/*
 * Immutable value types describing a deposit closing, split into a brief main part (payout and
 * optional transfer account) and a details part with sums and revenue.
 */
package com.zalsavel.domain.entity.deposit

import com.zalsavel.domain.entity.money.Money
import org.joda.time.DateTime

data class DepositClosingInformation(
    val main: Main,
    val details: Details
) {
    data class Main(
        val paymentAmount: Money,
        val accountNumberToMoneyTransferAfterClosing: String?
    )

    /**
     * Only the debt pay date and the expected and received revenue may be null; every other field
     * is required.
     */
    data class Details(
        val currentSum: Money,
        val deptPayDate: DateTime?,
        val expectedRevenue: Money?,
        val receivedRevenue: Money?,
        val percentOnPrematureClosing: Double,
        val prematureRevenue: Money,
        val paymentAmount: Money,
        val shouldShowInformationMessage: Boolean,
        val currency: Money.Currency
    )
}
