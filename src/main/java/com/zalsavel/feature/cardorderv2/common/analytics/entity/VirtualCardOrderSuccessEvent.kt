/*
 * AppsFlyer event "card_virtual_order_successful". It sends the given userId under the key
 * hashed_user_id.
 */
package com.zalsavel.feature.cardorderv2.common.analytics.entity

import com.zalsavel.analytics.api.entity.AppsFlyerEvent

data class VirtualCardOrderSuccessEvent(
    private val userId: String
) : AppsFlyerEvent(
    "card_virtual_order_successful",
    mapOf("hashed_user_id" to userId)
)
