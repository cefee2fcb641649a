/*
 * Declares nullable, writable slots for loyalty info, achievement progress and loyalty conditions,
 * so an implementation can keep the last loaded values.
 */
package com.zalsavel.feature.loyalty.domain

import com.zalsavel.domain.entity.loyalty.LoyaltyInfo
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyAchievement
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyConditions

interface LoyaltyStorage {

    var loyaltyInfo: LoyaltyInfo?

    var loyaltyProgressDetails: LoyaltyAchievement?

    var loyaltyConditions: LoyaltyConditions?
}
