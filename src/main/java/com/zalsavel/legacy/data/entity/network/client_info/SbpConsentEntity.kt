/*
 * Reduces the server's consent status to one Boolean. Granted, not required and unknown give true;
 * canceled, denied and required-to-obtain give false. ClientInfoEntity substitutes COMMON_UNKNOWN
 * when the status is absent, so an absent status also yields true.
 */
package com.zalsavel.legacy.data.entity.network.client_info

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto

enum class SbpConsentEntity : Dto<Boolean> {
    @SerializedName("COMMON_CANCELED")
    COMMON_CANCELED,

    @SerializedName("COMMON_DENIED")
    COMMON_DENIED,

    @SerializedName("COMMON_GRANTED")
    COMMON_GRANTED,

    @SerializedName("COMMON_NOT_REQUIRED_TO_OBTAIN")
    COMMON_NOT_REQUIRED_TO_OBTAIN,

    @SerializedName("COMMON_REQUIRED_TO_OBTAIN")
    COMMON_REQUIRED_TO_OBTAIN,

    @SerializedName("COMMON_UNKNOWN")
    COMMON_UNKNOWN;

    override fun convert(): Boolean =
        when (this) {
            COMMON_GRANTED,
            COMMON_NOT_REQUIRED_TO_OBTAIN,
            COMMON_UNKNOWN -> true
            else -> false
        }
}
