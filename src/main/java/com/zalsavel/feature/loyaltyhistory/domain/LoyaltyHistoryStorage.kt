/*
 * Declares one nullable, mutable LoyaltyHistory slot for storage implementations.
 */
package com.zalsavel.feature.loyaltyhistory.domain

import com.zalsavel.domain.entity.loyalty.history.LoyaltyHistory

interface LoyaltyHistoryStorage {
    var loyaltyHistory: LoyaltyHistory?
}
