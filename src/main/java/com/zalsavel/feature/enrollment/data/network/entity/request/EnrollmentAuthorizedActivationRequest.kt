/*
 * Gson request body for activating a reservation; each property maps to the JSON key in its
 * annotation, and channel is sent as MOBILE unless the caller passes another value.
 */
package com.zalsavel.feature.enrollment.data.network.entity.request

import com.google.gson.annotations.SerializedName

data class EnrollmentAuthorizedActivationRequest(
    @SerializedName("reservationId") val reservationId: String,
    @SerializedName("name") val name: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("officeId") val officeId: Int,
    @SerializedName("channel") val channel: String = "MOBILE"
)
