/*
 * Keeps the latest loyalty history page in app memory through a nullable delegate. It stays null
 * until something assigns it, such as the repository's single-page fetch.
 */
package com.zalsavel.feature.loyaltyhistory.data

import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.domain.entity.loyalty.history.LoyaltyHistory
import com.zalsavel.feature.loyaltyhistory.domain.LoyaltyHistoryStorage
import javax.inject.Inject

class LoyaltyHistoryInMemoryStorage @Inject constructor(
    memory: AppMemory,
) : LoyaltyHistoryStorage {

    private val loyaltyHistoryDelegate = memory.nullable<LoyaltyHistory>()
    override var loyaltyHistory: LoyaltyHistory? by loyaltyHistoryDelegate
}
