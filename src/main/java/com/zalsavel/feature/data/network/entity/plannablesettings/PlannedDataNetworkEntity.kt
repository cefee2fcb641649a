/*
 * Holds one schedule as Gson maps it: a type, a required start date, an optional end date, and
 * single month-day, weekday and repetition-count values instead of lists.
 */
package com.zalsavel.feature.data.network.entity.plannablesettings

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

internal data class PlannedDataNetworkEntity(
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
