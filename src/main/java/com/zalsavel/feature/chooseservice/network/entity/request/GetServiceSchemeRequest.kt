/*
 * Body for the scheme-fields request, which sends the service id under the JSON key "id".
 */
package com.zalsavel.feature.chooseservice.network.entity.request

import com.google.gson.annotations.SerializedName

data class GetServiceSchemeRequest(
    @SerializedName("id")
    val serviceId: Long,
    @SerializedName("isFreePayment")
    val isFreePayment: Boolean,
    @SerializedName("requisites")
    val requisites: List<RequisiteRequestEntity>
)
