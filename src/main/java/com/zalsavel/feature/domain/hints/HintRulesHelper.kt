/*
 * Evaluates balance rules that decide which repayment hints fit a transfer from a source product
 * to a credit destination. All figures come from three nullable inputs, and a missing product or
 * amount reads as a zero balance or an empty id. isNeedHints is the gate before the other checks:
 * it needs a valid source type, a positive source balance and a valid destination.
 */
package com.zalsavel.feature.domain.hints

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditRepaymentType
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import org.joda.time.DateTime

class HintRulesHelper(
  private val credit: Credit?,
  private val source: BankProduct?,
  private val destination: BankProduct?,
) {
  val accountNumber: String
    get() = credit?.bankProductId.orEmpty()

  val creditCurrency: Money.Currency
    get() = Money.Currency.fromCode(credit?.currency?.name.orEmpty())

  val debt: Long
    get() = credit?.overduePayment?.amount ?: 0

  val destinationBalance: Long
    get() = destination?.balance ?: 0

  val destinationCurrency: Money.Currency
    get() = Money.Currency.fromCode(destination?.currency?.name.orEmpty())

  val destinationId: String
    get() = destination?.bankProductId.orEmpty()

  val minimalPayment: Long
    get() = credit?.minimalPayment?.amount ?: 0

  val sourceBalance: Long
    get() = source?.balance ?: 0

  val sourceCurrency: Money.Currency
    get() = Money.Currency.fromCode(source?.currency?.name.orEmpty())

  fun isDebt(): Boolean {
    // Nothing is in the destination yet, and the source covers the overdue amount with some left
    // over. With debt 500, a source of 600 gives true and a source of 500 gives false.
    return destinationBalance == 0L && debt > 0 && sourceBalance > debt
  }

  fun isDebtRemain(): Boolean {
    // The destination already holds part of the debt, and the source covers the rest. With debt
    // 500 and destination 200, a source of 300 gives true, because this comparison is not strict.
    return debt.let { it > destinationBalance && destinationBalance >= 1 } &&
      sourceBalance >= debt - destinationBalance
  }

  fun isDestinationCreditCard(): Boolean {
    return destination is CreditCard
  }

  fun isDestinationValid(): Boolean {
    // A credit card destination is enough on its own. Any other destination needs a credit to be
    // set.
    return destination != null && (destination is CreditCard || credit != null)
  }

  fun isFullAmount(repaymentInfo: RepaymentInfo): Boolean {
    return destinationBalance == 0L && sourceBalance > repaymentInfo.sum
  }

  fun isFullPaymentRemain(repaymentInfo: RepaymentInfo): Boolean {
    // The range 1 until sum leaves out sum itself. With sum 1000 and destination 400, the source
    // must exceed 600. A destination of 1000 fails.
    return destinationBalance in 1 until repaymentInfo.sum &&
      sourceBalance > repaymentInfo.sum - destinationBalance
  }

  fun isMonthPayment(monthPayment: Long): Boolean {
    return destinationBalance == 0L && sourceBalance > monthPayment
  }

  fun isMonthPaymentAndDebt(): Boolean {
    return destinationBalance == 0L && sourceBalance > debt + minimalPayment
  }

  fun isMonthPaymentAndDebtRemain(): Boolean {
    // With debt 100, minimal payment 200 and destination 150, the source must exceed 150.
    return destinationBalance > 0 && sourceBalance > debt + minimalPayment - destinationBalance
  }

  fun isMonthPaymentAndPart(
    repaymentInfo: RepaymentInfo,
    monthPayment: Long,
  ): Boolean {
    // This applies only to repayment type CDP. With sum 1000 and month payment 300, the source
    // must exceed 1300.
    return destinationBalance == 0L &&
      repaymentInfo.type == CreditRepaymentType.CDP &&
      sourceBalance > repaymentInfo.sum + monthPayment
  }

  fun isMonthPaymentAndRemainPart(
    repaymentInfo: RepaymentInfo,
    monthPayment: Long,
  ): Boolean {
    // With sum 1000, month payment 300 and destination 500, the destination is below 1300 and the
    // source must exceed 800.
    return destinationBalance > 0 && repaymentInfo.type == CreditRepaymentType.CDP &&
      destinationBalance < repaymentInfo.sum + monthPayment &&
      sourceBalance > monthPayment + repaymentInfo.sum - destinationBalance
  }

  fun isMonthPaymentDate(): Boolean {
    // The minimal payment falls due in this month of this year. This is false when there is no
    // minimal payment date.
    val date = credit?.minimalPayment?.date ?: return false
    // DateTime.now() uses the default time zone, so the month match depends on the device's zone.
    val now = DateTime.now()
    return date.year == now.year && date.monthOfYear == now.monthOfYear
  }

  fun isMonthPaymentRemain(monthPayment: Long): Boolean {
    return destinationBalance in 1 until monthPayment &&
      sourceBalance > monthPayment - destinationBalance
  }

  fun isNeedHints(): Boolean {
    return isSourceValid() && isDestinationValid() && isSourceBalanceValid()
  }

  fun isSourceBalanceValid(): Boolean {
    return sourceBalance > 0
  }

  fun isSourceValid(): Boolean {
    // Only these four source types pass. Any other type, or a null source, is rejected.
    return source is DebitCard || source is Deposit || source is Account || source is Accumulation
  }
}
