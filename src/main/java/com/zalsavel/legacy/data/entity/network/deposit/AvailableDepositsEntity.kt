/*
 * Gson-mapped response record for one deposit product that can be opened, turned into the domain
 * AvailableDeposit by convert. Gson fills the private nullable fields from the JSON keys in the
 * annotations. convert then reads each field through getOrDie with a label naming the entity and
 * key, converts money amounts with doubleMoneyToLong, and builds the model in one step. Only
 * interestRateWithCapitalization, the two premium descriptions and irreducibleAmounts are passed
 * on without getOrDie.
 */
package com.zalsavel.legacy.data.entity.network.deposit

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.data.entity.network.bankproduct.BankProductEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.bankproduct.deposit.AvailableDeposit
import com.zalsavel.legacy.model.converter.doubleMoneyToLong
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.model.other.Currency

/**
 * Inherits BankProductEntity and implements Dto, so the response layer can call convert to obtain
 * an AvailableDeposit.
 */
class AvailableDepositsEntity : BankProductEntity(), Dto<AvailableDeposit> {
    /**
     * Feeds both the model's currency and the currency of each irreducible amount.
     */
    @SerializedName("currency") private var currency: Currency? = null
    @SerializedName("productCode") private var productCode: String? = null
    @SerializedName("productName") private var productName: String? = null
    @SerializedName("multiCurSign") private var multiCurSign: Boolean? = null
    @SerializedName("resident") private var resident: Boolean? = null
    @SerializedName("topupSign") private var topupSign: Boolean? = null
    /**
     * Renewal bounds and the other amounts arrive as Double and are turned into Long by
     * doubleMoneyToLong in convert, while rates such as interestRate stay Double.
     */
    @SerializedName("minRenewalAmt") private var minRenewalAmt: Double? = null
    @SerializedName("maxRenewalAmt") private var maxRenewalAmt: Double? = null
    @SerializedName("capitalizationSign") private var capitalizationSign: Boolean? = null
    @SerializedName("productWithdrawal") private var productWithdrawal: Boolean? = null
    @SerializedName("programName") private var programName: String? = null
    @SerializedName("productFileName") private var productFileName: String? = null
    @SerializedName("period") private var period: Int? = null
    @SerializedName("amount") private var amount: Double? = null
    @SerializedName("minAmount") private var minAmount: Double? = null
    @SerializedName("interestRate") private var interestRate: Double? = null
    @SerializedName("interestRateWithCapitalization") private var interestRateWithCapitalization: Double? = null
    @SerializedName("increaseRate") private var increaseRate: Double? = null
    @SerializedName("addRate") private var addRate: Double? = null
    @SerializedName("maxIncome") private var maxIncome: Double? = null
    @SerializedName("minAmountSign") private var minAmountSign: Boolean? = null
    @SerializedName("premiumSumDescription") private var premiumSumDescription: String? = null
    @SerializedName("premiumPercentDescription") private var premiumPercentDescription: String? = null
    /**
     * Raw amounts without a currency; convert attaches the deposit currency to each one.
     */
    @SerializedName("irreducibleAmounts") private var irreducibleAmounts: List<Double>? = null

    override fun convert(): AvailableDeposit {
        // Read once into a local so the same value feeds both the currency argument and the Money
        // currency in the irreducibleAmounts mapping.
        val currency = currency.getOrDie("AvailableDeposits/currency")
        // Quote characters are trimmed only from the ends of programName, so a received value of
        // Classic wrapped in double quotes becomes Classic, while inner quotes stay. A null
        // irreducibleAmounts stays null and an empty list gives an empty list. Otherwise each
        // Double, for example 1000.0, becomes Money(1000.0, currency looked up by the deposit
        // currency's name).
        return AvailableDeposit(
                productCode = productCode.getOrDie("AvailableDeposits/productCode"),
                productName = productName.getOrDie("AvailableDeposits/productName"),
                currency = currency,
                multiCurSign = multiCurSign.getOrDie("AvailableDeposits/multiCurSign"),
                resident = resident.getOrDie("AvailableDeposits/resident"),
                topupSign = topupSign.getOrDie("AvailableDeposits/topupSign"),
                minRenewalAmt = doubleMoneyToLong(minRenewalAmt.getOrDie("AvailableDeposits/minRenewalAmt")),
                maxRenewalAmt = doubleMoneyToLong(maxRenewalAmt.getOrDie("AvailableDeposits/maxRenewalAmt")),
                capitalizationSign = capitalizationSign.getOrDie("AvailableDeposits/capitalizationSign"),
                productWithdrawal = productWithdrawal.getOrDie("AvailableDeposits/productWithdrawal"),
                programName = programName.getOrDie("AvailableDeposits/programName").trim('"'),
                productFileName = productFileName.getOrDie("AvailableDeposits/productFileName"),
                period = period.getOrDie("AvailableDeposits/period"),
                amount = doubleMoneyToLong(amount.getOrDie("AvailableDeposits/amount")),
                minAmount = doubleMoneyToLong(minAmount.getOrDie("AvailableDeposits/minAmount")),
                interestRate = interestRate.getOrDie("AvailableDeposits/interestRate"),
                interestRateWithCapitalization = interestRateWithCapitalization,
                increaseRate = increaseRate.getOrDie("AvailableDeposits/increaseRate"),
                addRate = addRate.getOrDie("AvailableDeposits/addRate"),
                maxIncome = doubleMoneyToLong(maxIncome.getOrDie("AvailableDeposits/maxIncome")),
                minAmountSign = minAmountSign.getOrDie("AvailableDeposits/minAmountSign"),
                premiumSumDescription = premiumSumDescription,
                premiumPercentDescription = premiumPercentDescription,
                irreducibleAmounts = irreducibleAmounts?.map { Money(it, Money.Currency.fromCode(currency.name)) }
        )
    }
}
