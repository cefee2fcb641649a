/*
 * Caches subscription info per operation id in a map backed by session memory, so entries live as
 * long as that memory; setting an existing id overwrites its entry.
 */
package com.zalsavel.feature.productdoperationdetails.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.map
import com.zalsavel.feature.productdoperationdetails.domain.entity.SubscriptionInfo
import javax.inject.Inject

class SubscriptionInfoInMemoryStorage @Inject constructor(
        sessionMemory: SessionMemory
) : SubscriptionInfoStorage {

    private val subscriptionInfoCache: MutableMap<String, SubscriptionInfo> by sessionMemory.map()

    override fun get(id: String): SubscriptionInfo? = subscriptionInfoCache[id]

    override fun set(id: String, info: SubscriptionInfo) {
        subscriptionInfoCache[id] = info
    }
}
