/*
 * Maps the interest-rate product JSON onto the domain InterestRates model, with Gson filling the
 * fields through their SerializedName keys. Gson leaves every field nullable. convert() passes
 * each field except benefits through getOrDie, with a label naming that field. It also turns the
 * currency and display-type strings into their typed forms. Nested accumulation percents are
 * converted by their own Dto and put in order before they reach the model.
 */
package com.zalsavel.legacy.data.entity.network.accumulation

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.accumulation.DisplayType
import com.zalsavel.legacy.data.entity.network.benefit.BenefitNetworkEntity
import com.zalsavel.legacy.data.entity.network.benefit.toDomainEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.accumulation.InterestRates
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.model.other.Currency

/**
 * The JSON key accumulationPercents fills accumulationPercentList, so the property can be renamed
 * without changing the wire format, as long as the annotation stays.
 */
data class InterestRatesEntity(@field:SerializedName("code") val code: String?,
                               @field:SerializedName("name") val name: String?,
                               @field:SerializedName("description") val description: String?,
                               @field:SerializedName("currency") val currency: String?,
                               @field:SerializedName("conditionUrl") val conditionUrl: String?,
                               @field:SerializedName("showMinPercent") val showMinPercent: Boolean?,
                               @field:SerializedName("marketSlogan") val marketSlogan: String?,
                               @field:SerializedName("displayDescriptionType") val displayDescriptionType: String?,
                               @field:SerializedName("incomeConditionSummary") val incomeConditionSummary: String?,
                               @field:SerializedName("percentConditionSummary") val percentConditionSummary: String?,
                               @field:SerializedName("accumulationPercents") val accumulationPercentList: List<AccumulationPercentEntity>?,
                               @field:SerializedName("canBeGoal") val canBeGoal: Boolean?,
                               @field:SerializedName("minAmountGoal") val minAmountGoal: Double?,
                               @field:SerializedName("benefits") val benefits: List<BenefitNetworkEntity>?)
    : Dto<InterestRates> {

    /**
     * The raw string holds a backslash followed by n, so a description arriving as "Save\nmore"
     * with a literal escape becomes two real lines. The percent list is mapped first and then
     * sorted ascending by period, so periods 12, 3, 6 come out as 3, 6, 12. A missing list yields
     * null before getOrDie sees it. Benefits bypass getOrDie and stay null when the key is absent.
     */
    override fun convert(): InterestRates = InterestRates(
            productCode = getOrDie(code, "InterestRates code"),
            productName = getOrDie(name, "InterestRates name"),
            description = getOrDie(description, "InterestRates description").replace("""\n""", "\n"),
            currency = Currency.fromCode(
                    getOrDie(currency, "InterestRates currency")),
            conditionUrl = getOrDie(conditionUrl, "InterestRates conditionUrl"),
            showMinPercent = getOrDie(showMinPercent, "InterestRates showMinPercent"),
            marketSlogan = getOrDie(marketSlogan, "InterestRates marketSlogan"),
            displayDescriptionType = DisplayType.fromString(
                    getOrDie(displayDescriptionType, "InterestRates displayDescriptionType")),
            incomeConditionSummary = getOrDie(incomeConditionSummary, "InterestRates incomeConditionSummary"),
            percentConditionSummary = getOrDie(percentConditionSummary, "InterestRates percentConditionSummary"),
            accumulationPercentList = getOrDie(accumulationPercentList?.map { it.convert() }
                    ?.sortedBy { it.period }, "InterestRates accumulationPercents"),
            canBeGoal = getOrDie(canBeGoal, "canBeGoal"),
            minAmountGoal = getOrDie(minAmountGoal, "minAmountGoal"),
            benefits = benefits?.toDomainEntity()
    )
}
