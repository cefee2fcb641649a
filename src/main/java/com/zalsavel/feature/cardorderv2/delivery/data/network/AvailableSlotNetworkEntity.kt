/*
 * Maps one server delivery slot to the domain AvailableSlot, with a date and optional start and
 * end times.
 */
package com.zalsavel.feature.cardorderv2.delivery.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardorder.AvailableSlot
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.LocalDate

internal class AvailableSlotNetworkEntity(
    @SerializedName("date")
    val date: LocalDate?,
    @SerializedName("fromTime")
    val fromTime: String?,
    @SerializedName("toTime")
    val toTime: String?
) : Dto<AvailableSlot> {

    override fun convert(): AvailableSlot {
        // Only date goes through getOrDie; the two times pass on as they are and may stay null.
        return AvailableSlot(getOrDie(date, "date"), fromTime, toTime)
    }
}
