/*
 * Card order body: card and tariff codes, optional pay system, region and design URL, plus nested
 * client details. Gson's default settings leave null fields out.
 */
package com.zalsavel.legacy.data.network.api.request.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.entity.network.showcase.UserCardOrderEntity

class OrderCardRequest(
    @SerializedName("cardCode")
    val cardCode: String,
    @SerializedName("tariffCode")
    val tariffCode: String,
    @SerializedName("paySystem")
    val paySystem: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("cardDesignUrl")
    val cardDesignUrl: String?,
    @SerializedName("clientInfo")
    val clientInfo: UserCardOrderEntity
)
