/*
 * Contract for reporting that the loyalty program screen was opened, given the two loading states
 * and the entry point.
 */
package com.zalsavel.feature.loyalty.analytics

import com.zalsavel.app.loyalty.LoyaltyDepartureScreen
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.loyalty.LoyaltyInfo
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyExecution

interface LoyaltyProgramAnalyticsHandler {
    /**
     * The Boolean return lets the caller tell whether it still needs to call again once the states
     * change.
     */
    fun onLoyaltyProgramOpened(
        loyaltyInfo: LcenState<LoyaltyInfo>,
        loyaltyExecution: LcenState<LoyaltyExecution>,
        loyaltyDepartureScreen: LoyaltyDepartureScreen,
    ): Boolean
}
