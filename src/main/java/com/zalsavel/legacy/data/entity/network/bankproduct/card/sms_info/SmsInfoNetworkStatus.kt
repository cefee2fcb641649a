/*
 * Maps the Active, Inactive, Error and Undefined status strings from the network onto the
 * same-named domain SmsInfoStatus constants.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card.sms_info

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.notifications.SmsInfoStatus
import com.zalsavel.legacy.data.network.api.response.base.Dto

enum class SmsInfoNetworkStatus : Dto<SmsInfoStatus> {
    @SerializedName("Active") ACTIVE,
    @SerializedName("Inactive") INACTIVE,
    @SerializedName("Error") ERROR,
    @SerializedName("Undefined") UNDEFINED;

    /**
     * The when has no else branch, so adding a constant fails to compile until it gets a mapping
     * here.
     */
    override fun convert(): SmsInfoStatus = when (this) {
        ACTIVE -> SmsInfoStatus.ACTIVE
        INACTIVE -> SmsInfoStatus.INACTIVE
        ERROR -> SmsInfoStatus.ERROR
        UNDEFINED -> SmsInfoStatus.UNDEFINED
    }
}
