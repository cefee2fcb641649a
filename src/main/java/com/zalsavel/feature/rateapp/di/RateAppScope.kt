/*
 * Opens a short-lived Toothpick sub-scope for the rate-app feature, installs its bindings plus the
 * report-letter module, and hands the scope to a caller's block. After the block returns, the
 * scope is closed.
 */
package com.zalsavel.feature.rateapp.di

import com.zalsavel.feature.domain.reportletter.di.ReportLetterModule
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.feature.rateapp.analytics.RateAppAnalyticsHandler
import com.zalsavel.feature.rateapp.analytics.RateAppAnalyticsSender
import com.zalsavel.feature.rateapp.presentation.LocalRateAppWidgetNavigator
import com.zalsavel.feature.rateapp.presentation.LocalRateAppWidgetNavigatorImpl
import com.zalsavel.feature.rateapp.presentation.RateAppWidget
import com.zalsavel.legacy.model.app.RateAppRequestInteractor
import com.zalsavel.library.extensions.close
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

internal class RateAppScope @Inject constructor(
    private val parentScope: Scope
) {
    fun install(block: (Scope) -> Unit) {
        // The child scope named "rate_app" is opened, used and closed within one call, so block
        // must take out whatever it needs before returning.
        parentScope.openSubScope("rate_app")
            .installModules(createModule(), ReportLetterModule())
            .apply {
                block(this)
            }
            .close()
    }

    private fun createModule(): Module = module {
        // SliderWidget resolves to RateAppWidget, which RateAppFeatureImpl fetches through
        // install.
        bind<SliderWidget>().toClass<RateAppWidget>()
        bind<LocalRateAppWidgetNavigator>().toClass<LocalRateAppWidgetNavigatorImpl>()
        bind<RateAppRequestInteractor>().toInstance(RateAppRequestInteractor)
        bind<RateAppAnalyticsHandler>().toClass<RateAppAnalyticsSender>()
    }
}
