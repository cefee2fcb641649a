/*
 * Merchant details serialized by Gson as merchantName and merchantId; PaymentRequest embeds a
 * default instance unless it is given one.
 */
package com.zalsavel.library.googlepay.data.entity

import com.google.gson.annotations.SerializedName

data class MerchantInfo(
    @SerializedName("merchantName") val merchantName: String = "Пополнение карты «Пример Банк»",
    @SerializedName("merchantId") val merchantId: String = "YOUR_MERCHANT_ID"
)
