/*
 * Builds Toothpick child scopes of an injected parent scope for exchange-rates work that is not
 * tied to a fragment. Both entry points open the child named exchange_rates_feature with the
 * repository bindings, and installWidget adds the slider widget bindings on top. Each runs the
 * caller's block against the scope and then closes it as soon as the block returns.
 */
package com.zalsavel.feature.exchangerates.di

import com.zalsavel.feature.exchangerates.data.ExchangeRatesDataRepository
import com.zalsavel.feature.exchangerates.data.ExchangeRatesInMemoryStorage
import com.zalsavel.feature.exchangerates.domain.ExchangeRatesRepository
import com.zalsavel.feature.exchangerates.domain.ExchangeRatesStorage
import com.zalsavel.feature.exchangerates.domain.FetchExchangeRatesInteractor
import com.zalsavel.feature.exchangerates.domain.GetExchangeRatesInteractor
import com.zalsavel.feature.exchangerates.domain.GetExchangeRatesLiveInteractor
import com.zalsavel.feature.exchangerates.presentation.ExchangeRatesAnalyticsHandler
import com.zalsavel.feature.exchangerates.presentation.analytic.ExchangeRatesAnalyticsHandlerImpl
import com.zalsavel.feature.exchangerates.sliderwidget.presentation.ExchangeRatesSliderWidget
import com.zalsavel.feature.exchangerates.sliderwidget.presentation.ExchangeRatesSliderWidgetNavigator
import com.zalsavel.feature.exchangerates.sliderwidget.presentation.ExchangeRatesSliderWidgetNavigatorImpl
import com.zalsavel.feature.exchangerates.sliderwidget.presentation.analytics.ExchangeRatesSliderAnalyticsHandler
import com.zalsavel.feature.exchangerates.sliderwidget.presentation.analytics.ExchangeRatesSliderAnalyticsHandlerImpl
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.legacy.app.analytics.currencyexchange.ExchangeRatesAnalyticsSender
import com.zalsavel.legacy.app.analytics.currencyexchange.ExchangeRatesAnalyticsSenderImpl
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class ExchangeRatesFeatureScope @Inject constructor(val parentScope: Scope) {

    /**
     * This is a getter, not a stored property, so each openScope call installs a freshly built
     * module. Binding GetExchangeRatesInteractor with no target binds the class to itself.
     */
    private val repositoryModule
        get() = module {
            bind(GetExchangeRatesInteractor::class)
            bind(ExchangeRatesRepository::class).toClass(ExchangeRatesDataRepository::class)
            bind(ExchangeRatesStorage::class).toClass(ExchangeRatesInMemoryStorage::class)
        }

    private fun openScope() = parentScope.openSubScope("exchange_rates_feature")
        .installModules(repositoryModule)

    /**
     * The block runs synchronously with the scope as its receiver, and close follows right after,
     * so this method does not keep the scope alive.
     */
    internal fun install(block: Scope.() -> Unit) {
        val scope = openScope()

        block(scope)

        scope.close()
    }

    /**
     * This module is installed after repositoryModule in the same scope, so anything bound here
     * can also have the repository, storage and GetExchangeRatesInteractor bindings injected.
     */
    private val widgetModule
        get() = module {
            bind(FetchExchangeRatesInteractor::class)
            bind(GetExchangeRatesLiveInteractor::class)
            bind(SliderWidget::class).toClass(ExchangeRatesSliderWidget::class)
            bind(ExchangeRatesSliderWidgetNavigator::class).toClass(ExchangeRatesSliderWidgetNavigatorImpl::class)
            bind<ExchangeRatesSliderAnalyticsHandler>()
                .toClass<ExchangeRatesSliderAnalyticsHandlerImpl>()
            bind<ExchangeRatesAnalyticsSender>()
                .toClass<ExchangeRatesAnalyticsSenderImpl>()
            bind<ExchangeRatesAnalyticsHandler>()
                .toClass<ExchangeRatesAnalyticsHandlerImpl>()
        }

    /**
     * It has the same open, run and close sequence as install, but the scope also carries
     * widgetModule, which gives the block the SliderWidget, navigator and analytics bindings.
     */
    internal fun installWidget(block: Scope.() -> Unit) {
        val scope = openScope().installModules(widgetModule)

        block(scope)

        scope.close()
    }
}
