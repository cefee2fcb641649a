/*
 * Identifies the payer by accNum or virtualCardNum for Gson; either may be null.
 */
package com.zalsavel.legacy.data.network.api.request.accumulation

import com.google.gson.annotations.SerializedName

class PayerInfo(
    @SerializedName("accNum")
    val accNum: String?,
    @SerializedName("virtualCardNum")
    val virtualCardNum: String?
)
