/*
 * Builds the Analytics instance by creating an AppsFlyer engine and an Amplitude engine and
 * passing them to AnalyticsImpl, or passing no engines when the configuration reports analytics as
 * disabled.
 */
package com.zalsavel.analytics.di

import android.app.Application
import com.zalsavel.analytics.AnalyticsImpl
import com.zalsavel.analytics.api.Analytics
import com.zalsavel.analytics.api.domain.AnalyticsConfigurations
import com.zalsavel.analytics.engine.AmplitudeAnalyticsEngine
import com.zalsavel.analytics.engine.AnalyticsEngine
import com.zalsavel.analytics.engine.AppsFlyerAnalyticsEngine
import com.zalsavel.feature.appsflyer.api.AppsFlyerController
import javax.inject.Inject
import javax.inject.Provider

/**
 * Toothpick supplies the constructor arguments; because the binding uses providesSingleton, get
 * runs once per scope, so isEnable is read only when Analytics is first requested.
 */
internal class AnalyticsProvider @Inject constructor(
    private val application: Application,
    private val analyticsConfigurations: AnalyticsConfigurations,
    private val appsFlyerController: AppsFlyerController
) : Provider<Analytics> {

    // Engines are only used when analytics is enabled in the configuration
    override fun get(): Analytics = AnalyticsImpl(
        analyticsEngines = setOf<AnalyticsEngine>(
            AppsFlyerAnalyticsEngine(application, appsFlyerController),
            AmplitudeAnalyticsEngine(application)
        ).takeIf { analyticsConfigurations.isEnable } ?: emptySet()
    )

}
