/*
 * Registers the Toothpick bindings: AnalyticsConfigurations resolves to a single
 * AnalyticsConfigurationsImpl, and Analytics is built by AnalyticsProvider with the built result
 * kept as a singleton.
 */
package com.zalsavel.analytics.di

import com.zalsavel.analytics.AnalyticsConfigurationsImpl
import com.zalsavel.analytics.api.Analytics
import com.zalsavel.analytics.api.domain.AnalyticsConfigurations
import toothpick.config.Module
import toothpick.ktp.binding.bind

class AnalyticsModule : Module() {
    init {
        bind<AnalyticsConfigurations>().toClass<AnalyticsConfigurationsImpl>().singleton()
        bind<Analytics>().toProvider<AnalyticsProvider>().providesSingleton()
    }
}
