/*
 * Maps a credit product's JSON payload onto the app's Credit model; Gson fills the nullable
 * private fields. convert() is the entry point. It reads required values through getOrDie, uses
 * defaults for optional ones, and passes the nested payment, overdue and account objects to
 * private helper classes. Several helpers, such as convertCreditBalance, convertCurrency,
 * getNonNullPayment and convertLoan, are called from both convert() and collectInfoAboutProduct,
 * so one conversion reads the same required fields more than once. The detail rows for the product
 * screen are built in a fixed order, and some of them depend on a feature point.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.credit

import com.google.gson.annotations.SerializedName
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.R
import com.zalsavel.legacy.data.entity.network.bankproduct.BankProductEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProductInfoItem
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditRecalculationMode
import com.zalsavel.legacy.model.app.bankproduct.CreditStatus
import com.zalsavel.legacy.model.app.bankproduct.CreditType
import com.zalsavel.legacy.model.app.bankproduct.MinimalPayment
import com.zalsavel.legacy.model.app.bankproduct.OverduePayment
import com.zalsavel.legacy.model.converter.doubleMoneyToLong
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.legacy.util.string.PercentFormatter
import com.zalsavel.legacy.util.string.formatAsDayRussianMonthYear
import com.redmadrobot.flipper.flipperPointIsEnabled
import org.joda.time.DateTime

class CreditEntity : BankProductEntity(), Dto<Credit> {

    @SerializedName("title")
    private var title: String? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("account")
    private var account: CreditAccount? = null

    @SerializedName("percent")
    private var percent: Double? = null

    @SerializedName("loan")
    private var loan: Double? = null

    @SerializedName("payment")
    private var payment: PaymentEntity? = null

    @SerializedName("debt")
    private var debt: Double? = null

    @SerializedName("type")
    private var type: CreditType? = null

    @SerializedName("overdue")
    private var overdue: OverdueEntity? = null

    /**
     * Must be exactly true for early repayment to be offered; null counts as false.
     */
    @SerializedName("earlyRepaymentDigital")
    private var earlyRepaymentDigital: Boolean? = null

    @SerializedName("earlyRepaymentMinSum")
    private var earlyRepaymentMinSum: Double? = null

    @SerializedName("fullEarlyRepayment")
    private var fullEarlyRepayment: Boolean? = null

    /**
     * Raw status string, parsed with CreditStatus.fromString each time it is used; null becomes
     * CreditStatus.UNKNOWN.
     */
    @SerializedName("status")
    private var status: String? = null

    @SerializedName("openDate")
    private var openDate: DateTime? = null

    @SerializedName("endDate")
    private var endDate: DateTime? = null

    @SerializedName("factEndDate")
    private var factEndDate: DateTime? = null

    @SerializedName("contractNum")
    private var contractNumber: String? = null

    /**
     * Null falls back to CreditRecalculationMode.UNSELECTED in convert().
     */
    @SerializedName("scheduleRecalcMode")
    private var recalculationMode: CreditRecalculationMode? = null

    @SerializedName("bic")
    private var bic: String? = null

    /**
     * Null is read as false by convertRedeemed.
     */
    @SerializedName("redeemed")
    private var redeemed: Boolean? = null

    @SerializedName("suretyContractNum")
    private var suretyContractNum: String? = null

    @SerializedName("depositContractNum")
    private var depositContractNum: String? = null

    @SerializedName("fullEarlyGrRepaymentSum")
    private var fullEarlyGrRepaymentSum: Double? = null

    /**
     * Builds Credit in one expression, so the first missing required value (account number, title,
     * currency, payment, loan, openDate, endDate or bic) goes through getOrDie and decides the
     * outcome of the whole conversion. Early repayment is offered only when total debt exceeds the
     * payment's debt (for example 1000.0 against 200.0), earlyRepaymentDigital is true, the
     * account currency is RUR and the payment lists at least one account. The && chain stops at
     * the first false part, so the payment account check runs only if the earlier checks pass.
     * paymentDate falls back to one month from now when payment or its date is absent.
     */
    override fun convert(): Credit = Credit(
        bankProductId = convertAccountNumber(),
        title = convertTitle(),
        balanceInfo = convertCreditBalance(),
        type = type ?: CreditType.UNKNOWN,
        minimalPayment = getNonNullPayment().convertMinimalPayment(convertCurrency()),
        annualInterest = percent,
        loanAmount = convertLoan(),
        isEarlyRepaymentAvailable =
            ((debt ?: 0.0).toDouble() > (payment?.debt ?: 0.0)) &&
                earlyRepaymentDigital == true &&
                this.account?.currency == Currency.RUR &&
                getNonNullPayment().convertPaymentAccountsNumbers().isNotEmpty(),
        fullEarlyRepayment = fullEarlyRepayment,
        overduePayment = if (status?.let { CreditStatus.fromString(it) } == CreditStatus.OVERDUE && overdue != null) {
            // Reached only when the status parses to OVERDUE and the overdue block is present; any
            // other status yields null even if overdue data was sent.
            overdue?.convert()
        } else {
            null
        },
        openDate = getOrDie(openDate, "Credit openDate"),
        endDate = getOrDie(endDate, "Credit endDate"),
        factEndDate = factEndDate,
        status = status?.let { CreditStatus.fromString(it) } ?: CreditStatus.UNKNOWN,
        paymentAccountsNumbers = convertPaymentAccountsList(),
        infoAboutProduct = collectInfoAboutProduct(),
        contractNum = contractNumber,
        earlyRepaymentMinSum = doubleMoneyToLong(earlyRepaymentMinSum ?: 0.0),
        earlyRepaymentMaxSum = convertEarlyRepaymentMaxSum(),
        recalculationMode = recalculationMode ?: CreditRecalculationMode.UNSELECTED,
        fullEarlyRepaymentSum = doubleMoneyToLong(fullEarlyGrRepaymentSum ?: 0.0),
        percent = percent,
        paymentAmount = payment?.amount,
        paymentDate = payment?.date ?: DateTime.now().plusMonths(1),
        actionRestrictions = convertRestriction(),
        programTitle = convertCreditProgramTitle(),
        bic = convertBic(),
        redeemed = convertRedeemed()
    )

    /**
     * Currency comes from the nested account and feeds the balance, the minimal payment and the
     * info rows.
     */
    private fun convertCurrency(): Currency = getOrDie(account?.currency, "Credit currency")

    /**
     * Overdue block: debt, percentSum, fee, fine and penalties are required through getOrDie,
     * while percentValue and feeDebt default to 0.0.
     */
    private class OverdueEntity {

        @SerializedName("debt")
        private var debt: Double? = null

        @SerializedName("fine")
        private var fine: Double? = null

        @SerializedName("fee")
        private var fee: Double? = null

        @SerializedName("feeDebt")
        private var feeDebt: Double? = null

        @SerializedName("penalties")
        private var penalties: Double? = null

        @SerializedName("percentSum")
        private var percentSum: Double? = null

        @SerializedName("percentValue")
        private var percentValue: Double? = null

        // amountDate is the moment of conversion, not a server value; amountFine includes feeDebt,
        // and amountPercents adds percentValue as is, even when it is negative.
        fun convert(): OverduePayment = OverduePayment(
            amount = convertAmount(),
            amountDate = DateTime.now(),
            amountMain = convertDebt(),
            amountPercents = convertPercentSum() + convertPercentValue(),
            amountFine = convertAmountFine() + convertFeeDebt(),
            paymentInProgress = null
        )

        // The total counts percentValue only when its converted value is above zero. With
        // converted debt 100, percentSum 10, fee+fine+penalties 5, feeDebt 2 and percentValue -3,
        // the total is 117 while amountPercents is 7.
        private fun convertAmount(): Long =
            convertAmountFine() + convertDebt() + convertPercentSum() + convertFeeDebt() +
                (if (convertPercentValue() > 0L) convertPercentValue() else 0L)

        private fun convertDebt(): Long = doubleMoneyToLong(getOrDie(debt, "Credit Overdue debt"))
        private fun convertPercentSum(): Long =
            doubleMoneyToLong(getOrDie(percentSum, "Credit Overdue percentSum"))

        private fun convertPercentValue(): Long = doubleMoneyToLong(percentValue ?: 0.0)
        private fun convertFeeDebt(): Long = doubleMoneyToLong(feeDebt ?: 0.0)

        private fun convertAmountFine(): Long =
            doubleMoneyToLong(getOrDie(fee, "Credit Overdue fee")) +
                doubleMoneyToLong(getOrDie(fine, "Credit Overdue fine")) +
                doubleMoneyToLong(getOrDie(penalties, "Credit Overdue penalties"))
    }

    private fun convertBic(): String = getOrDie(bic, "Credit bic")

    private fun convertAccountNumber(): String = getOrDie(account?.accountNumber, "Credit account accNum")

    /**
     * Balance is debt plus the overdue main amount whenever an overdue block exists, whatever the
     * status, so that block's required fields must be present here. Converted debt 500 with
     * overdue debt 50 gives 550. Each call converts the overdue block again.
     */
    private fun convertCreditBalance(): Money =
        Money(convertDebt() + (overdue?.convert()?.amountMain ?: 0L), convertCurrency())

    /**
     * Largest early repayment is total debt minus this payment's debt, e.g. 1000.0 - 200.0 = 800.0
     * before doubleMoneyToLong; a missing total debt counts as 0.0.
     */
    private fun convertEarlyRepaymentMaxSum(): Long =
        doubleMoneyToLong((debt ?: 0.0) - getOrDie(getNonNullPayment().debt, "PaymentEntity/debt"))

    /**
     * Every read of payment through this helper (minimal payment, payment accounts, max sum) needs
     * the block to be present.
     */
    private fun getNonNullPayment(): PaymentEntity = getOrDie(payment, "Credit payment")

    private fun convertLoan(): Long = doubleMoneyToLong(getOrDie(loan, "Credit loan"))

    private fun convertDebt(): Long = doubleMoneyToLong(debt ?: 0.0)

    private fun convertPaymentAccountsList(): List<String> =
        getNonNullPayment().convertPaymentAccountsNumbers()

    /**
     * The display title prefers name and falls back to title when name is null or blank. The elvis
     * throw is there because a mutable property cannot be smart-cast, even though isNullOrBlank
     * returning false already means name is non-null.
     */
    private fun convertTitle(): String = if (name.isNullOrBlank()) {
        getOrDie(title, "Credit title")
    } else {
        name ?: throw NullPointerException()
    }

    /**
     * Mirrors convertTitle: the program title prefers title and falls back to name.
     */
    private fun convertCreditProgramTitle(): String = if (title.isNullOrBlank()) {
        getOrDie(name, "Credit title")
    } else {
        title ?: throw NullPointerException()
    }

    private fun convertRedeemed(): Boolean = redeemed ?: false

    /**
     * Next-payment block; the outer class can read debt, amount and date, but only Gson writes
     * them.
     */
    private class PaymentEntity {

        @SerializedName("debt")
        var debt: Double? = null
            private set

        @SerializedName("percent")
        private var percent: Double? = null

        @SerializedName("debtPercent")
        private var debtPercent: Double? = null

        @SerializedName("totalAmount")
        private var total: Double? = null

        @SerializedName("accountList")
        private var accountsNumberList: List<String>? = null

        @SerializedName("amount")
        var amount: Double? = null
            private set

        @SerializedName("date")
        var date: DateTime? = null
            private set

        /**
         * The minimal payment is principal debt plus debtPercent after conversion, e.g. 300 + 20 =
         * 320.
         */
        fun convertMinimalPayment(currency: Currency): MinimalPayment {
            val minimalAmount = doubleMoneyToLong(getOrDie(debt, "PaymentEntity/debt")) +
                doubleMoneyToLong(getOrDie(debtPercent, "PaymentEntity/debtPercent"))
            // A negative sum throws IllegalStateException through error(), which fails both
            // convert() and the info list.
            if (minimalAmount < 0) {
                error("Negative amount of credit payment")
            }
            return MinimalPayment(
                amount = minimalAmount,
                currency = getOrDie(currency, "CreditEntity/currency"),
                date = getOrDie(date, "PaymentEntity/date")
            )
        }

        /**
         * A missing account list becomes empty, and an empty list turns early repayment off.
         */
        fun convertPaymentAccountsNumbers(): List<String> =
            accountsNumberList.orEmpty()
    }

    /**
     * The account number becomes the product id, and the currency is used for every Money value.
     */
    private class CreditAccount {

        @SerializedName("accNum")
        var accountNumber: String? = null
            private set

        @SerializedName("currency")
        var currency: Currency? = null
            private set
    }

    /**
     * Builds the detail rows in a fixed display order. Optional fields add a row only when
     * non-null, while the balance and loan amount rows are always added and so require both
     * currency and loan.
     */
    private fun collectInfoAboutProduct(): MutableList<BankProductInfoItem> {
        val list: MutableList<BankProductInfoItem> = mutableListOf()

        title?.let { title ->
            list.add(
                BankProductInfoItem(
                    titleRes = R.string.credit_details_tariff,
                    value = title
                )
            )
        }
        percent?.let { percent ->
            list.add(
                BankProductInfoItem(
                    titleRes = R.string.credit_details_percent,
                    value = PercentFormatter.format(percent)
                )
            )
        }
        list.add(
            BankProductInfoItem(
                titleRes = R.string.credit_details_rest,
                value = convertCreditBalance().format()
            )
        )
        // Payment is optional here, unlike in convert(); when present it is converted again and
        // supplies both the date row and the amount row.
        payment?.let { paymentEntity ->
            val minimalPaymentInfo = paymentEntity.convertMinimalPayment(convertCurrency())
            list.add(
                BankProductInfoItem(
                    titleRes = R.string.credit_details_next_payment_date,
                    value = minimalPaymentInfo.date.formatAsDayRussianMonthYear()
                )
            )
            list.add(
                BankProductInfoItem(
                    titleRes = R.string.credit_details_next_payment,
                    value = Money(
                        minimalPaymentInfo.amount,
                        minimalPaymentInfo.currency
                    ).format()
                )
            )
        }
        list.add(
            BankProductInfoItem(
                titleRes = R.string.credit_details_amount,
                value = Money(
                    amount = convertLoan(),
                    currency = convertCurrency()
                ).format()
            )
        )

        contractNumber?.let {
            list.add(
                BankProductInfoItem(
                    titleRes = R.string.credit_details_contract_number,
                    value = it
                )
            )
        }
        // Bail and surety contract rows appear only for BAIL credits when the
        // privateCreditBailInfo feature point is enabled, and each row is skipped if its number is
        // null.
        if (type == CreditType.BAIL && flipperPointIsEnabled(Features.privateCreditBailInfo)) {
            depositContractNum?.let {
                list.add(
                    BankProductInfoItem(
                        titleRes = R.string.credit_details_bail_contract_number,
                        value = it
                    )
                )
            }
            suretyContractNum?.let {
                list.add(
                    BankProductInfoItem(
                        titleRes = R.string.credit_details_surety_contract_number,
                        value = it
                    )
                )
            }
        }
        return list
    }
}
