/*
 * Request body Gson serializes when asking for a reference: the agreementFlag, the delivery
 * action, formation and report dates as plain strings, and an email that defaults to null.
 */
package com.zalsavel.feature.stateemployee.data.network.entity

import com.google.gson.annotations.SerializedName

internal data class StateEmployeeReferenceRequest(
    @SerializedName("agreementFlag")
    val agreementFlag: Boolean,
    @SerializedName("action")
    val action: StateEmployeeReferenceType,
    @SerializedName("formationDate")
    val formationDate: String,
    @SerializedName("reportYear")
    val reportYear: String,
    @SerializedName("reportDate")
    val reportDate: String,
    @SerializedName("email")
    val email: String? = null,
)
