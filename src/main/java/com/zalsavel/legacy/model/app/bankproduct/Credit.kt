/*
 * Models a credit product as a BankProduct that also carries an open date, holding loan terms,
 * repayment limits, status and insurances. Construction forwards identity, title, restrictions and
 * the balance to the base class, and a few values are derived once from the constructor data.
 */
package com.zalsavel.legacy.model.app.bankproduct

import com.zalsavel.legacy.data.entity.network.bankproduct.restriction.BankProductActions
import com.zalsavel.legacy.model.app.Money
import org.joda.time.DateTime

/**
 * The base class receives the balance amount negated, so a remaining debt of 1000 is stored there
 * as -1000.
 */
data class Credit(
    override val bankProductId: String,
    override var title: String,
    val balanceInfo: Money,
    val type: CreditType,
    val minimalPayment: MinimalPayment,
    val annualInterest: Double?,
    val loanAmount: Long,
    val isEarlyRepaymentAvailable: Boolean,
    val fullEarlyRepayment: Boolean?,
    val overduePayment: OverduePayment?,
    override val openDate: DateTime,
    val endDate: DateTime,
    val factEndDate: DateTime?,
    val status: CreditStatus,
    val paymentAccountsNumbers: List<String> = emptyList(),
    override val infoAboutProduct: List<BankProductInfoItem>,
    val contractNum: String?,
    val earlyRepaymentMinSum: Long,
    val earlyRepaymentMaxSum: Long,
    val recalculationMode: CreditRecalculationMode,
    val fullEarlyRepaymentSum: Long,
    val percent: Double?,
    val paymentAmount: Double?,
    val paymentDate: DateTime,
    override val actionRestrictions: List<BankProductActions>,
    val programTitle: String,
    val isArchived: Boolean = false,
    val insurances: List<CreditInsurance> = listOf(),
    val bic: String,
    val redeemed: Boolean
) : BankProduct(
    bankProductId,
    title,
    -balanceInfo.amount,
    balanceInfo.currency,
    infoAboutProduct = infoAboutProduct,
    actionRestrictions = actionRestrictions
), OpenDateBankProduct {

    /**
     * Уже выплаченная сумма: сумма кредита минус текущий остаток.
     */
    val alreadyPayed = loanAmount - balanceInfo.amount

    /**
     * Uses only the first account number; with the default empty list this falls back to an empty
     * string.
     */
    val paymentAccountRequisites = paymentAccountsNumbers.firstOrNull() ?: ""

    /**
     * True when there are no account numbers or the first one has zero length.
     */
    val isPaymentAccountRequisitesUnavailable = paymentAccountRequisites.isEmpty()
}
