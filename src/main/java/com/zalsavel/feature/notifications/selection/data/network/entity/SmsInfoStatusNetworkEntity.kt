/*
 * Maps the four status strings the server sends onto the domain SmsInfoStatus one to one, matching
 * each string by exact case through @SerializedName.
 */
package com.zalsavel.feature.notifications.selection.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.notifications.SmsInfoStatus
import com.zalsavel.legacy.data.network.api.response.base.Dto

enum class SmsInfoStatusNetworkEntity : Dto<SmsInfoStatus> {

    /**
     * Under Gson's enum adapter any other string, including a different casing, deserializes to
     * null rather than to UNDEFINED.
     */
    @SerializedName("Active") ACTIVE,
    @SerializedName("Inactive") INACTIVE,
    @SerializedName("Error") ERROR,
    @SerializedName("Undefined") UNDEFINED;

    override fun convert(): SmsInfoStatus =
        when (this) {
            ACTIVE -> SmsInfoStatus.ACTIVE
            INACTIVE -> SmsInfoStatus.INACTIVE
            ERROR -> SmsInfoStatus.ERROR
            UNDEFINED -> SmsInfoStatus.UNDEFINED
        }
}
