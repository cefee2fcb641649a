/*
 * Gson shape of an autopayment repeat schedule: a type and a start date are required, while the
 * end date, month day, week day and repetition count are nullable.
 */
package com.zalsavel.feature.autopayments.create.network.entity.request

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.data.network.entity.plannablesettings.PlannableSettingsTypeNetworkEntity
import org.joda.time.LocalDate

data class RepeatDataNetworkEntity(
    @SerializedName("type") val type: PlannableSettingsTypeNetworkEntity,
    @SerializedName("startDate") val startDate: LocalDate,
    @SerializedName("endDate") val endDate: LocalDate?,
    @SerializedName("monthDay") val monthDay: Int?,
    @SerializedName("weekDay") val weekDay: Int?,
    @SerializedName("repetitionCount") val repetitionCount: Int?
)
