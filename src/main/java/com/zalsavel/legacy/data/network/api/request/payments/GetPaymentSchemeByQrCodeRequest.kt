/*
 * Wraps a QR code string as the single JSON field qrCode.
 */
package com.zalsavel.legacy.data.network.api.request.payments

import com.google.gson.annotations.SerializedName

class GetPaymentSchemeByQrCodeRequest(
    @SerializedName("qrCode")
    val qrCode: String
)
