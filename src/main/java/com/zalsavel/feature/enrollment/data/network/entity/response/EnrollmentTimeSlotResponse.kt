/*
 * Maps one time-slot item from the network, a slot string with an availability flag, to the domain
 * EnrollmentTimeSlot.
 */
package com.zalsavel.feature.enrollment.data.network.entity.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentTimeSlot
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class EnrollmentTimeSlotResponse : Dto<EnrollmentTimeSlot> {

    @SerializedName("isAvailable")
    var isAvailable: Boolean? = null
        private set

    @SerializedName("timeSlot")
    var timeSlot: String? = null
        private set

    /**
     * Both fields go through getOrDie, each labelled with the class and field name, before the
     * domain object is built.
     */
    override fun convert(): EnrollmentTimeSlot =
        EnrollmentTimeSlot(
            timeSlot = timeSlot.getOrDie("EnrollmentTimeSlot/timeSlot"),
            isAvailable = isAvailable.getOrDie("EnrollmentTimeSlot/isAvailable")
        )

}
