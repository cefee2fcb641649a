/*
 * Wraps one request GUID as the JSON body; it defaults to null.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity

import com.google.gson.annotations.SerializedName

data class RequestGuidRequest(

    @SerializedName("requestGuid")
    val requestGuid: String? = null

)
