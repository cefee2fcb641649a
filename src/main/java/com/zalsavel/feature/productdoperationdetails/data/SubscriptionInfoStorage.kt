/*
 * Key-value contract for subscription info by operation id; get returns null when nothing is
 * stored.
 */
package com.zalsavel.feature.productdoperationdetails.data

import com.zalsavel.feature.productdoperationdetails.domain.entity.SubscriptionInfo

interface SubscriptionInfoStorage {
    operator fun get(id: String): SubscriptionInfo?
    operator fun set(id: String, info: SubscriptionInfo)
}
