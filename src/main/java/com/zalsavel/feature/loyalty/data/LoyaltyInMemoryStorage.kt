/*
 * Holds the loyalty cache as three nullable properties whose reads and writes are delegated to
 * AppMemory through nullable(). LoyaltyDataRepository fills the info and conditions, and treats
 * null as nothing stored.
 */
package com.zalsavel.feature.loyalty.data

import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.domain.entity.loyalty.LoyaltyInfo
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyAchievement
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyConditions
import com.zalsavel.feature.loyalty.domain.LoyaltyStorage
import javax.inject.Inject

class LoyaltyInMemoryStorage @Inject constructor(memory: AppMemory) : LoyaltyStorage {
    override var loyaltyInfo: LoyaltyInfo? by memory.nullable()
    override var loyaltyConditions: LoyaltyConditions? by memory.nullable()
    override var loyaltyProgressDetails: LoyaltyAchievement? by memory.nullable()
}
