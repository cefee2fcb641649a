/*
 * Maps one date entry to EnrollmentDateSlot; the date stays the raw server string with no parsing
 * here, and isWorking is passed through unchanged.
 */
package com.zalsavel.feature.enrollment.data.network.entity.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentDateSlot
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class EnrollmentDateSlotResponse : Dto<EnrollmentDateSlot> {
    @SerializedName("date")
    var date: String? = null
        private set

    /**
     * A nullable Boolean, so a missing isWorking key reaches getOrDie as null instead of being
     * read as false.
     */
    @SerializedName("isWorking")
    var isWorking: Boolean? = null
        private set

    override fun convert(): EnrollmentDateSlot {
        return EnrollmentDateSlot(
            date.getOrDie("EnrollmentTimeSlot/date"),
            isWorking.getOrDie("EnrollmentTimeSlot/isWorking")
        )
    }
}
