/*
 * Provides the Toothpick scope for the exchange-rates fragment screen. install opens a child of
 * the injected parent, named by ExchangeRateFlowId, and adds the data, interactor and analytics
 * bindings. It also adds an activity module built from the fragment's host and wraps the result as
 * a FragmentScope. It then installs the ExchangeRatesViewModel binding and hands the block the
 * scope returned by closeOnDestroy, instead of closing the scope itself as the feature scope does.
 */
package com.zalsavel.feature.exchangerates.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.exchangerates.data.ExchangeRatesDataRepository
import com.zalsavel.feature.exchangerates.data.ExchangeRatesInMemoryStorage
import com.zalsavel.feature.exchangerates.domain.ExchangeRatesRepository
import com.zalsavel.feature.exchangerates.domain.ExchangeRatesStorage
import com.zalsavel.feature.exchangerates.domain.GetExchangeRatesInteractor
import com.zalsavel.feature.exchangerates.presentation.ExchangeRatesFragment
import com.zalsavel.feature.exchangerates.presentation.ExchangeRatesViewModel
import com.zalsavel.feature.exchangerates.presentation.ExchangeRatesAnalyticsHandler
import com.zalsavel.feature.exchangerates.presentation.analytic.ExchangeRatesAnalyticsHandlerImpl
import com.zalsavel.legacy.app.analytics.currencyexchange.ExchangeRatesAnalyticsSender
import com.zalsavel.legacy.app.analytics.currencyexchange.ExchangeRatesAnalyticsSenderImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class ExchangeRatesScope @Inject constructor(val parentScope: Scope) {

    /**
     * This is a getter, so a new module instance is built for every opened scope.
     */
    private val exchangeRatesModule
        get() = module {
            bind(GetExchangeRatesInteractor::class)
            bind(ExchangeRatesRepository::class).toClass(ExchangeRatesDataRepository::class)
            bind(ExchangeRatesStorage::class).toClass(ExchangeRatesInMemoryStorage::class)

            bind<ExchangeRatesAnalyticsHandler>()
                .toClass<ExchangeRatesAnalyticsHandlerImpl>()
            bind<ExchangeRatesAnalyticsSender>()
                .toClass<ExchangeRatesAnalyticsSenderImpl>()
        }

    private fun openScope() = parentScope.openSubScope(ExchangeRateFlowId)
        .installModules(exchangeRatesModule)

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so this must
     * be called only once the fragment has an activity.
     */
    internal fun install(fragment: ExchangeRatesFragment, block: FragmentScope.() -> Unit) {
        val scope = openScope()
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)

        with(scope) {
            installViewModelBinding<ExchangeRatesViewModel>()

            block(closeOnDestroy())
        }
    }

    companion object {
        /**
         * This name differs from exchange_rates_feature, so under a shared parent the screen scope
         * and the feature scope are separate children.
         */
        private const val ExchangeRateFlowId = "exchange_rates"
    }
}
