/*
 * Gson request body for booking a slot; date and time travel as raw strings with no formatting
 * here, and utmSource is sent as andr unless overridden.
 */
package com.zalsavel.feature.enrollment.data.network.entity.request

import com.google.gson.annotations.SerializedName

data class EnrollmentReservationRequest(
    @SerializedName("date") val date: String,
    @SerializedName("time") val time: String,
    @SerializedName("officeId") val officeId: Int,
    @SerializedName("operationId") val operationId: String,
    @SerializedName("utmSource") val utmSource: String = "andr"
)
