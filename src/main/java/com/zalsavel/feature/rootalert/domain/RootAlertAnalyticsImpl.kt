/*
 * Forwards each root alert event and its screen name unchanged to the matching AnalyticsSender
 * method, and is bound to RootAlertAnalytics in the scope's domain module.
 */
package com.zalsavel.feature.rootalert.domain

import com.zalsavel.legacy.app.analytics.AnalyticsSender
import javax.inject.Inject

internal class RootAlertAnalyticsImpl @Inject constructor(
    private val analyticsSender: AnalyticsSender
) : RootAlertAnalytics {

    override fun rootAccepted(screen: String) {
        analyticsSender.rootAccepted(screen)
    }

    override fun rootRefuse(screen: String) {
        analyticsSender.rootRefuse(screen)
    }

    override fun rootShown(screen: String) {
        analyticsSender.rootShown(screen)
    }
}
