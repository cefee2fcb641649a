/*
 * Maps the provider info response to PayInfo, carrying only the subscriptionAvailable flag.
 */
package com.zalsavel.feature.payments.scheme.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.payments.PayInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto

class PayInfoResponse(
    @field:SerializedName("subscriptionAvailable") val subscriptionAvailable: Boolean
) : Dto<PayInfo> {

    /**
     * If the key is absent, Gson leaves the field false, so PayInfo(false) results.
     */
    override fun convert(): PayInfo {
        return PayInfo(subscriptionAvailable)
    }
}
