/*
 * Contract for analytics tracking of the loyalty guide screen and clicks on its items.
 */
package com.zalsavel.feature.loyalty.analytics

import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyGuideViewState

interface LoyaltyGuideAnalyticsHandler {
    fun onLoyaltyGuideItemClicked(guide: LoyaltyGuideViewState)
    fun onLoyaltyGuideOpened()
}
