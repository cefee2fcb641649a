/*
 * Parses an accumulation account response and builds the Accumulation model, combining the shared
 * AccountEntity converters with its own tariff, premium-rate and goal fields. convert evaluates
 * its named arguments in order, and every required field it reads goes through getOrDie. These are
 * accNum, accName when the name is blank, balance, openDate, status, contractName, code and
 * currentPercent. The interest rate is formatted for the subtitle and the info rows, and it is
 * also passed raw as currentPercent.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.account

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.accumulation.DisplayType
import com.zalsavel.legacy.R
import com.zalsavel.legacy.app.App
import com.zalsavel.legacy.data.entity.network.accumulation.AccumulationPercentEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProductInfoItem
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.util.string.PercentFormatter
import com.zalsavel.legacy.util.string.formatAsDayRussianMonthYear
import org.joda.time.DateTime

class AccumulationEntity : AccountEntity<Accumulation>() {
    /**
     * Gson accepts either "code" or "productCode" for this field, and likewise either
     * "currentPercent" or "percent" for the rate below.
     */
    @SerializedName(value = "code", alternate = arrayOf("productCode")) private val code: String? = null
    @SerializedName("type") private val type: String? = null
    /**
     * The digitalSign key maps to hasSmartCard, and a missing key leaves it false.
     */
    @SerializedName("digitalSign") private val hasSmartCard: Boolean = false
    @SerializedName(value = "currentPercent", alternate = arrayOf("percent")) private val interestRate: Double? = null
    @SerializedName("deptAmount") private val depositAmount: Double? = null
    /**
     * The deposit amount and pay date are optional and are passed to the model unchanged.
     */
    @SerializedName("deptPayDate") private val depositPayDate: DateTime? = null
    @SerializedName("conditionUrl") private val conditionUrl: String? = null

    /**
     * Null when absent; convert turns it into an empty list.
     */
    @SerializedName("premiumPercents") private val premiumPercents: List<AccumulationPercentEntity>? = null
    @SerializedName("displayDescriptionType") private val displayDescriptionType: String? = null
    @SerializedName("premiumNextMonthHead") private val premiumNextMonthHead: String? = null
    @SerializedName("premiumNextMonthLink") private val premiumNextMonthLink: String? = null
    @SerializedName("premiumNextMonthDescription") private val premiumNextMonthDescription: String? = null

    /**
     * Optional goal, converted only when present.
     */
    @SerializedName("goal") private val goal: AccumulationGoalNetworkEntity? = null
    @SerializedName("buyLoyaltyPercent") private val buyLoyaltyPercent: Boolean = false
    @SerializedName("loyaltyPercent") private val loyaltyPercent: String? = null

    /** Возвращает список информации для детального просмотра накопительного счёта */
    private fun collectInfoAboutProduct(): List<BankProductInfoItem> = mutableListOf<BankProductInfoItem>().apply {
        // Rows appear in this order: account number, open date written as day, month and year,
        // contract name, then the formatted rate.
        add(BankProductInfoItem(R.string.account_details_account_number, convertAccountNumber()))
        add(BankProductInfoItem(R.string.account_details_open_date, convertOpenDate().formatAsDayRussianMonthYear()))
        add(BankProductInfoItem(R.string.account_details_contract_name, convertContractName()))
        add(BankProductInfoItem(R.string.account_details_percent, convertInterestRate()))
    }

    /**
     * Formats the required current rate with PercentFormatter; the result is used by both the
     * subtitle and the info rows.
     */
    private fun convertInterestRate(): String = PercentFormatter.format(interestRate.getOrDie("currentPercent"))

    /**
     * Accumulative tariffs, as judged by Accumulation.isAccumulativeTariff on the possibly null
     * code, get an empty subtitle. Other accounts get the opening-rate label, read through
     * App.context and filled with the formatted rate.
     */
    private fun getSubtitle(): String {
        return if (Accumulation.isAccumulativeTariff(code)) {
            ""
        } else {
            App.context.getString(R.string.accumulation_open_percent_label, convertInterestRate())
        }
    }

    /**
     * isOnDemandAccumulation is true only when type is exactly "DEMAND". Premium percents are
     * converted and sorted ascending by period, and a missing list gives an empty one. A missing
     * displayDescriptionType stays null and never reaches DisplayType.fromString. The code is
     * required here, but isAccumulativeTariff still receives the raw nullable value.
     */
    override fun convert() = Accumulation(
            isOnDemandAccumulation = type == "DEMAND",
            bankProductId = convertAccountNumber(),
            title = convertAccountTitle(),
            subtitle = getSubtitle(),
            money = convertBalance(),
            hasSmartCard = hasSmartCard,
            tariffInfoUrl = conditionUrl,
            code = code.getOrDie("code"),
            isAmountVisible = convertIsAmountVisible(),
            isHidden = convertIsHidden(),
            openDate = convertOpenDate(),
            depositAmount = depositAmount,
            depositPayDate = depositPayDate,
            status = convertStatus(),
            preferentialRate = convertPreferentialRate(),
            infoAboutProduct = collectInfoAboutProduct(),
            actionRestrictions = convertRestriction(),
            displayDescriptionType = displayDescriptionType?.let { DisplayType.fromString(it) },
            premiumPercents = premiumPercents
                    ?.map { it.convert() }
                    ?.sortedBy { it.period }
                    .orEmpty(),
            premiumNextMonthHead = premiumNextMonthHead,
            premiumNextMonthLink = premiumNextMonthLink,
            premiumNextMonthDescription = premiumNextMonthDescription,
            isAccumulativePercents = Accumulation.isAccumulativeTariff(code),
            isEskrou = convertIsEskrou(),
            contractId = convertContractId(),
            isClosingAvailable = convertCloseable(),
            contractName = convertContractName(),
            goal = goal?.convert(),
            buyLoyaltyPercent = buyLoyaltyPercent,
            loyaltyPercent = loyaltyPercent,
            currentPercent = interestRate.getOrDie("currentPercent")
    )
}
