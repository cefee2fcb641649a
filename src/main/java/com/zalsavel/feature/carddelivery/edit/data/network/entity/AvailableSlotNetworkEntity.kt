/*
 * Maps one slot from the available-slots reply onto the domain AvailableSlot.
 */
package com.zalsavel.feature.carddelivery.edit.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardorder.AvailableSlot
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.LocalDate

class AvailableSlotNetworkEntity(
    @SerializedName("date") private val date: LocalDate?,
    @SerializedName("fromTime") private val fromTime: String?,
    @SerializedName("toTime") private val toTime: String?
) : Dto<AvailableSlot> {

    /**
     * The date goes through getOrDie with the label "date", while fromTime and toTime pass through
     * unchanged and may be null.
     */
    override fun convert(): AvailableSlot = AvailableSlot(
        date = date.getOrDie("date"),
        fromTime = fromTime,
        toTime = toTime
    )
}
