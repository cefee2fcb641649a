/*
 * Provides the main user's loyalty info as a Single; skipCache defaults to false when omitted.
 */
package com.zalsavel.feature.api.loyalty

import com.zalsavel.domain.entity.loyalty.LoyaltyInfo
import io.reactivex.Single

interface LoyaltyFeature {

    /**
     * Gets main user's loyalty program.
     */
    fun getCurrentLoyalty(skipCache: Boolean = false): Single<LoyaltyInfo>
}
