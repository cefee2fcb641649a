/*
 * Maps the account-closing response onto AccumulationClosingInfo; both fields are nullable in JSON
 * and are checked only at conversion.
 */
package com.zalsavel.feature.accumulation.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.accumulation.domain.AccumulationClosingInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.model.converter.doubleMoneyToLong

class AccumulationClosingInfoNetworkEntity(
    @SerializedName("deptAmountAtClosing") val deptAmountAtClosing: Double?,
    @SerializedName("percentAtClosing") val percentAtClosing: Double?
) : Dto<AccumulationClosingInfo> {

    override fun convert(): AccumulationClosingInfo {
        // Each value passes through getOrDie with its field name. Only the debt amount is then
        // turned into a Long by doubleMoneyToLong, while the percent stays a Double.
        return AccumulationClosingInfo(
            deptAmountAtClosing = deptAmountAtClosing.getOrDie("deptAmountAtClosing").doubleMoneyToLong(),
            percentAtClosing = percentAtClosing.getOrDie("percentAtClosing")
        )
    }
}
