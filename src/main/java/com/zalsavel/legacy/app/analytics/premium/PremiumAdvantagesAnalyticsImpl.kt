/*
 * Sends premium advantages analytics to Amplitude under two event names: every screen view goes
 * out as "screen_viewed" and every button tap as "button_clicked". The three fixed-screen methods
 * only delegate to onPremiumAdvantagesScreenViewed with a constant screen_name, so that one method
 * shapes all view events.
 */
package com.zalsavel.legacy.app.analytics.premium

import com.zalsavel.legacy.app.analytics.sendAmplitude
import com.redmadrobot.freud.Freud
import javax.inject.Inject

class PremiumAdvantagesAnalyticsImpl @Inject constructor() : PremiumAdvantagesAnalytics {
    /**
     * Both names are sent exactly as given, and an empty name is not filtered out.
     */
    override fun onPremiumAdvantagesButtonClicked(screenName: String, buttonName: String) {
        val params = mapOf(
                "screen_name" to screenName,
                "button_name" to buttonName
        )
        Freud.sendAmplitude("button_clicked", params)
    }

    override fun onPremiumAdvantagesScreenViewed(screenName: String) {
        val params = mapOf("screen_name" to screenName)
        Freud.sendAmplitude("screen_viewed", params)
    }

    override fun onPremiumAdvantagesStatusDescriptionViewed() {
        onPremiumAdvantagesScreenViewed("premium_status_description")
    }

    override fun onPremiumAdvantagesSupportViewed() {
        onPremiumAdvantagesScreenViewed("premium_support")
    }

    override fun onPremiumAdvantagesViewed() {
        onPremiumAdvantagesScreenViewed("premium")
    }
}
