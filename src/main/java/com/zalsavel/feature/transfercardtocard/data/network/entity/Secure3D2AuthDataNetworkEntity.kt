/*
 * Holds the 3-D Secure authentication fields as Gson reads them from JSON, each one nullable, and
 * turns them into the domain Secure3D2AuthData through convert.
 */
package com.zalsavel.feature.transfercardtocard.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.Secure3D2AuthData
import com.zalsavel.legacy.data.network.api.response.base.Dto

class Secure3D2AuthDataNetworkEntity(
    @SerializedName("acsUrl") val acsUrl: String?,
    @SerializedName("paReq") val paReq: String?,
    @SerializedName("termUrl") val termUrl: String?,
    @SerializedName("md") val md: String?,
    @SerializedName("crypReq") val crypReq: String?,
    @SerializedName("threeDSMethodUrl") val threeDSMethodUrl: String?,
    @SerializedName("threeDSMethodData") val threeDSMethodData: String?,
    @SerializedName("threeDSSessionData") val threeDSSessionData: String?
) : Dto<Secure3D2AuthData> {

    /**
     * Passes all eight values positionally in declaration order, so reordering either constructor
     * would silently swap fields; nulls pass through unchanged.
     */
    override fun convert() = Secure3D2AuthData(
        acsUrl,
        paReq,
        termUrl,
        md,
        crypReq,
        threeDSMethodUrl,
        threeDSMethodData,
        threeDSSessionData
    )
}
