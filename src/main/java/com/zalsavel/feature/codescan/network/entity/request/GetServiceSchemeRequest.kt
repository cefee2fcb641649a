/*
 * Request body for the service scheme call; the service id goes out under the JSON key id, and
 * requisites are sent as code/value pairs.
 */
package com.zalsavel.feature.codescan.network.entity.request

import com.google.gson.annotations.SerializedName

internal data class GetServiceSchemeRequest(

    @SerializedName("id")
    val serviceId: Long,

    @SerializedName("isFreePayment")
    val isFreePayment: Boolean,

    @SerializedName("requisites")
    val requisites: List<RequisiteRequestEntity>
)
