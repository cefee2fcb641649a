/*
 * Holds a credit card's limit, balances, debts, commissions, grace period and overdue data as a
 * CardDetails, with an extension that derives a grace period status from the grace period and debt
 * amount.
 */
package com.zalsavel.legacy.model.app.bankproduct

import org.joda.time.DateTime

data class CreditCardDetails(
    val payAmount: PayAmount?,
    val gracePeriod: GracePeriod?,
    val overdue: CreditCardOverdue?,
    val creditLimitAmount: Long,
    val overdraftDateEffective: DateTime?,
    val pennyDay: Long,
    val ownAmount: Long,
    val loanDebts: Long,
    val debtAmount: Long?,
    val loanInterest: Long,
    val cardCommissions: Long,
    val overDueLoanDebts: Long,
    val unconfirmedAmount: Long,
    val technicalOverdraft: Long,
    val arrearsLoanInterest: Long
) : CardDetails {

    data class PayAmount(
        val minAmount: Long,
        val date: DateTime?
    )

    data class CreditCardOverdue(
        val amount: Long,
        val calculationDate: DateTime?
    )

}
fun CreditCardDetails.getGracePeriodStatus(): GracePeriodStatus =
    when {
        // An active grace period wins even when there is debt; otherwise a null or zero debtAmount
        // gives UNUSED, so a debtAmount of 500 with an inactive or null grace period gives
        // INACTIVE.
        gracePeriod?.status == true -> GracePeriodStatus.ACTIVE
        (debtAmount ?: 0L) == 0L -> GracePeriodStatus.UNUSED
        else -> GracePeriodStatus.INACTIVE
    }
