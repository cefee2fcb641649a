/*
 * Contract for premium advantages screen and button analytics, so callers can depend on it instead
 * of on the Amplitude-backed implementation.
 */
package com.zalsavel.legacy.app.analytics.premium

interface PremiumAdvantagesAnalytics {

    fun onPremiumAdvantagesViewed()

    fun onPremiumAdvantagesStatusDescriptionViewed()

    fun onPremiumAdvantagesSupportViewed()

    fun onPremiumAdvantagesScreenViewed(screenName: String)

    fun onPremiumAdvantagesButtonClicked(screenName: String, buttonName: String)
}
