/*
 * Reservation reply reduced to its reservationId string, the same kind of value
 * EnrollmentAuthorizedActivationRequest takes in its reservationId field.
 */
package com.zalsavel.feature.enrollment.data.network.entity.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class EnrollmentReservationResponse : Dto<String> {
    @SerializedName("reservationId")
    var reservationId: String? = null
        private set

    override fun convert(): String {
        return reservationId.getOrDie("EnrollmentReservation/reservationId")
    }
}
