/*
 * Maps the Gson-parsed credit card details payload to the app's CreditCardDetails through
 * Dto.convert. Each money value is a nullable Double that goes through doubleMoneyToLong. The two
 * nested entities convert themselves and can return null, so the payment and grace blocks are
 * simply left out when their data is missing or invalid. Most missing amounts become 0L. The
 * exceptions are debtAmount, which stays null, and the overdue block, which is null unless its
 * amount is positive.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card.details

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import com.zalsavel.legacy.model.app.bankproduct.GracePeriod
import com.zalsavel.legacy.model.converter.doubleMoneyToLong
import org.joda.time.DateTime

class CreditCardDetailsEntity : Dto<CreditCardDetails> {
    /**
     * Yields a PayAmount only when the amount and the date are both present and the amount is not
     * negative. For example, 0.0 with a date gives a zero payment, while -1.0 or a missing date
     * gives null.
     */
    private class PayAmountEntity : Dto<CreditCardDetails.PayAmount?> {
        @SerializedName("amount")
        private var minAmount: Double? = null

        @SerializedName("date")
        private var date: DateTime? = null

        override fun convert(): CreditCardDetails.PayAmount? {
            // Copies the mutable properties into locals so the null checks below can smart-cast
            // them. Kotlin will not smart-cast a var property.
            val minAmount = minAmount
            val date = date

            return if (minAmount != null && minAmount >= 0 && date != null) {
                CreditCardDetails.PayAmount(
                    minAmount = minAmount.doubleMoneyToLong(),
                    date = date
                )
            } else {
                null
            }
        }
    }

    @SerializedName("minPayment")
    private var payAmount: PayAmountEntity? = null

    @SerializedName("gracePeriod")
    private var gracePeriod: GracePeriodEntity? = null

    @SerializedName("overdueLongText")
    private var overdueLongText: String? = null

    @SerializedName("overdueShortText")
    private var overdueShortText: String? = null

    @SerializedName("overdueAmount")
    private var overdueAmount: Double? = null

    @SerializedName("overdueCalcDate")
    private var overdueCalcDate: DateTime? = null

    @SerializedName("debtAmount")
    private var debtAmount: Double? = null

    @SerializedName("loanDebts")
    private var loanDebts: Double? = null

    @SerializedName("overdueLoanDebts")
    private var overDueLoanDebts: Double? = null

    @SerializedName("loanInterest")
    private var loanInterest: Double? = null

    @SerializedName("cardCommissions")
    private var cardCommissions: Double? = null

    @SerializedName("ownAmount")
    private var ownAmount: Double? = null

    @SerializedName("creditLimitAmount")
    private var creditLimitAmount: Double? = null

    @SerializedName("technicalOverdraft")
    private var technicalOverdraft: Double? = null

    @SerializedName("unconfirmedAmount")
    private var unconfirmedAmount: Double? = null

    @SerializedName("overdraftDateEffective")
    private var overdraftDateEffective: DateTime? = null

    @SerializedName("pennyDay")
    private var pennyDay: Double? = null

    @SerializedName("arrearsLoanInterest")
    private var arrearsLoanInterest: Double? = null

    /**
     * Only a strictly positive overdueAmount produces an overdue entry: 0.0, a negative value or
     * null all give null. The calculation date is passed on even when it is null.
     */
    private fun convertOverdue(): CreditCardDetails.CreditCardOverdue? =
        overdueAmount?.let { amount ->
            if (amount > 0) {
                CreditCardDetails.CreditCardOverdue(
                    amount = amount.doubleMoneyToLong(),
                    calculationDate = overdueCalcDate
                )
            } else {
                null
            }
        }

    /**
     * The arguments are positional and many are Long, so their order must match the
     * CreditCardDetails constructor exactly. A swapped pair still compiles and silently mixes up
     * amounts. Every absent amount falls back to 0L except debtAmount, which stays null.
     */
    override fun convert(): CreditCardDetails =
        CreditCardDetails(
            payAmount?.convert(),
            gracePeriod?.convert(),
            convertOverdue(),
            when (val amount: Double? = creditLimitAmount) {
                null -> 0L
                else -> amount.doubleMoneyToLong()
            },
            overdraftDateEffective,
            pennyDay?.doubleMoneyToLong() ?: 0L,
            ownAmount?.doubleMoneyToLong() ?: 0L,
            loanDebts?.doubleMoneyToLong() ?: 0L,
            debtAmount?.doubleMoneyToLong(),
            loanInterest?.doubleMoneyToLong() ?: 0L,
            cardCommissions?.doubleMoneyToLong() ?: 0L,
            overDueLoanDebts?.doubleMoneyToLong() ?: 0L,
            unconfirmedAmount?.doubleMoneyToLong() ?: 0L,
            technicalOverdraft?.doubleMoneyToLong() ?: 0L,
            arrearsLoanInterest?.doubleMoneyToLong() ?: 0L
        )

    /**
     * Produces a GracePeriod only when amount is present and at least 0. Missing gracePerLoanDebts
     * and loanNotLpk values become 0.0 before conversion, and status keeps its false initializer
     * when the key is absent.
     */
    private class GracePeriodEntity : Dto<GracePeriod?> {
        @SerializedName("gracePerLoanDebts")
        private var gracePerLoanDebts: Double? = null

        @SerializedName("amount")
        private var amount: Double? = null

        @SerializedName("status")
        private var status: Boolean = false

        @SerializedName("date")
        private var date: DateTime? = null

        @SerializedName("loanNotLpk")
        private var loanNotLpk: Double? = null

        @SerializedName("startDateLkp")
        private var startDateLkp: DateTime? = null

        override fun convert(): GracePeriod? {
            // The return inside let is non-local, so it leaves convert itself. A null or negative
            // amount falls through to the final null.
            amount?.let { amount ->
                if (amount >= 0) {
                    return GracePeriod(
                        gracePerLoanDebts = (gracePerLoanDebts ?: 0.0).doubleMoneyToLong(),
                        amount = amount.doubleMoneyToLong(),
                        status = status,
                        date = date,
                        loanNotLpk = (loanNotLpk ?: 0.0).doubleMoneyToLong(),
                        startDateLkp = startDateLkp
                    )
                }
            }
            return null
        }
    }
}
