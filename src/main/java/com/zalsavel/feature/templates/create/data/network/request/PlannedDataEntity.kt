package com.zalsavel.feature.templates.create.data.network.request

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.data.network.entity.plannablesettings.PlannableSettingsTypeNetworkEntity
import org.joda.time.LocalDate

/**
 * Request model for planned params.
 *
 * @param type Schedule type
 * @param startDate Schedule start date
 * @param endDate Schedule end date
 * @param monthDay Day of month
 * @param weekDay Day of week
 * @param repetitionCount Number of payments
 *
 */
data class PlannedDataEntity(
    @SerializedName("type")
    val type: PlannableSettingsTypeNetworkEntity,
    @SerializedName("startDate")
    val startDate: LocalDate,
    @SerializedName("endDate")
    val endDate: LocalDate?,
    @SerializedName("monthDay")
    val monthDay: Int?,
    @SerializedName("weekDay")
    val weekDay: Int?,
    @SerializedName("repetitionCount")
    val repetitionCount: Int?
)
