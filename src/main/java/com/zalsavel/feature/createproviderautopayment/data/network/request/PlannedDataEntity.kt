/*
 * Gson model of the payment schedule nested inside the creation request.
 */
package com.zalsavel.feature.createproviderautopayment.data.network.request

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.data.network.entity.plannablesettings.PlannableSettingsTypeNetworkEntity
import org.joda.time.LocalDate

/**
 * The nullable fields are filled only for the schedule types that use them. Gson skips nulls by
 * default, so those keys are absent from the JSON.
 */
data class PlannedDataEntity(
    @SerializedName(value = "type") val type: PlannableSettingsTypeNetworkEntity,
    @SerializedName(value = "startDate") val startDate: LocalDate,
    @SerializedName(value = "endDate") val endDate: LocalDate?,
    @SerializedName(value = "monthDay") val monthDay: Int?,
    @SerializedName(value = "weekDay") val weekDay: Int?,
    @SerializedName(value = "repetitionCount") val repetitionCount: Int?
)
