/*
 * Maps the calculator response JSON to AccumulationCalculator. Each nested plan entity is
 * converted through its own convert, and both fields are routed through getOrDie with a label
 * naming the field.
 */
package com.zalsavel.legacy.data.entity.network.accumulation

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.accumulation.AccumulationCalculator
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

class AccumulationCalculatorEntity(
        @SerializedName("endOfSettlementPeriod") val endOfSettlementPeriod: DateTime?,
        @SerializedName("accumulation") val accumulation: List<AccumulationPlanEntity>?
) : Dto<AccumulationCalculator> {

    override fun convert(): AccumulationCalculator = AccumulationCalculator(
            endOfSettlementPeriod = getOrDie(endOfSettlementPeriod, "AccumulationCalculator endOfSettlementPeriod"),
            accumulation = getOrDie(accumulation?.map(AccumulationPlanEntity::convert), "AccumulationCalculator accumulation")
    )
}
