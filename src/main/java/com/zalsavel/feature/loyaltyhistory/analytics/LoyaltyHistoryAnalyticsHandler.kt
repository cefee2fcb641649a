/*
 * Analytics hook called when the loyalty history screen opens.
 */
package com.zalsavel.feature.loyaltyhistory.analytics

interface LoyaltyHistoryAnalyticsHandler {

    fun onLoyaltyHistoryOpened()
}
