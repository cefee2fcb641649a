/*
 * Maps the option codes PREMIUM_PAGE and AIRBACK one-to-one onto ClientInfoOptions. The declared
 * result is nullable, yet both branches return a value; Gson leaves codes it does not recognize as
 * null.
 */
package com.zalsavel.legacy.data.entity.network.client_info

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.clientinfo.ClientInfoOptions
import com.zalsavel.legacy.data.network.api.response.base.Dto

enum class ClientInfoOptionsEntity: Dto<ClientInfoOptions?> {
    @SerializedName("PREMIUM_PAGE")
    PREMIUM_PAGE,
    @SerializedName("AIRBACK")
    AIRBACK;

    override fun convert(): ClientInfoOptions? =
        when (this) {
            PREMIUM_PAGE -> ClientInfoOptions.PREMIUM_PAGE
            AIRBACK -> ClientInfoOptions.AIRBACK
        }
}
