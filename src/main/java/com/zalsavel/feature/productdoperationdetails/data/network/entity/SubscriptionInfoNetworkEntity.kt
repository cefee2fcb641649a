/*
 * Holds the subscription info response body as Gson fills it, and its convert method turns it into
 * the domain SubscriptionInfo.
 */
package com.zalsavel.feature.productdoperationdetails.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.productdoperationdetails.domain.entity.SubscriptionInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class SubscriptionInfoNetworkEntity : Dto<SubscriptionInfo> {

    @SerializedName("regularity")
    var regularity: String? = null
        private set

    @SerializedName("subscriptionType")
    var type: String? = null
        private set

    /**
     * Both fields are nullable because Gson sets them from JSON, so each is passed through
     * getOrDie with a label naming the field. The regularity code is then mapped through
     * Regularity.fromCode before the result is built.
     */
    override fun convert(): SubscriptionInfo {
        return SubscriptionInfo(
            SubscriptionInfo.Regularity.fromCode(
                regularity.getOrDie("SubscriptionInfo/regularity")
            ),
            type.getOrDie("SubscriptionInfo/type")
        )
    }
}
