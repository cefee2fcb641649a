/*
 * Sends analytics entities that target AppsFlyer through the SDK instance held by
 * AppsFlyerController. This engine does not override sendIdentify, so identities are ignored
 * through the interface default. initialize delegates setup to the controller.
 */
package com.zalsavel.analytics.engine

import android.app.Application
import com.zalsavel.analytics.api.AnalyticsType
import com.zalsavel.analytics.api.entity.AnalyticsEntity
import com.zalsavel.analytics.api.entity.AnalyticsEvent
import com.zalsavel.feature.appsflyer.api.AppsFlyerController
import com.zalsavel.legacy.app.analytics.MandatoryParams

internal class AppsFlyerAnalyticsEngine(
    private val applicationContext: Application,
    private val appsFlyerController: AppsFlyerController
) : AnalyticsEngine {

    override fun canSend(entity: AnalyticsEntity): Boolean {
        return entity.analyticsTypes.contains(AnalyticsType.AppsFlyer)
    }

    override fun initialize() {
        appsFlyerController.initialize()
    }

    override fun sendEvent(event: AnalyticsEvent) {
        // The params are merged with map addition, with the event params added after the mandatory
        // ones, so an event key that matches a mandatory key replaces that value.
        appsFlyerController.appsFlyer.logEvent(
            applicationContext,
            event.name,
            MandatoryParams.getValues() + event.params
        )
    }

    override fun setUserId(userId: String?) {
        appsFlyerController.appsFlyer.setCustomerUserId(userId)
    }
}
