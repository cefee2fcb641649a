/*
 * Request body shared by both QR-code endpoints; the library flag is sent as isNewQrLib and may be
 * null.
 */
package com.zalsavel.feature.codescan.network.entity.request

import com.google.gson.annotations.SerializedName

internal data class GetSchemeByQrCodeRequest(

    @SerializedName("qrCode")
    val qrCode: String,

    @SerializedName("isNewQrLib")
    val isSmartIdQrLib: Boolean?
)
