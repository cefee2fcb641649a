/*
 * Converts one currency's plan from JSON. Currency and betterChoice go through getOrDie with
 * labels, and resultList is mapped element by element into AccumulationResult before its own
 * getOrDie check.
 */
package com.zalsavel.legacy.data.entity.network.accumulation

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.accumulation.AccumulationPlan
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.model.other.Currency

class AccumulationPlanEntity(
        @SerializedName("currency") val currency: Currency?,
        @SerializedName("betterChoice") val betterChoice: String?,
        @SerializedName("resultList") val resultList: List<AccumulationResultEntity>?
) : Dto<AccumulationPlan> {

    override fun convert(): AccumulationPlan = AccumulationPlan(
            currency = getOrDie(currency, "AccumulationPlan currency"),
            betterChoice = getOrDie(betterChoice, "AccumulationPlan betterChoice"),
            resultList = getOrDie(resultList?.map(AccumulationResultEntity::convert), "AccumulationPlan resultList")
    )
}
