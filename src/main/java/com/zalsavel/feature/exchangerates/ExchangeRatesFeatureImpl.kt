/*
 * Exposes exchange rates and a slider widget, resolving each dependency from the feature scope on
 * first use. Rate queries go through the repository with the cache allowed, so repeated reads
 * reuse stored rates. The per-currency query only filters that same list.
 */
package com.zalsavel.feature.exchangerates

import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.exchangerates.ExchangeRatesFeature
import com.zalsavel.feature.exchangerates.di.ExchangeRatesFeatureScope
import com.zalsavel.feature.exchangerates.domain.ExchangeRatesRepository
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.filterList

import io.reactivex.Single

import javax.inject.Inject

/**
 * Implementation of [ExchangeRatesFeature]
 */
internal class ExchangeRatesFeatureImpl @Inject constructor(
    private val scope: ExchangeRatesFeatureScope
) : ExchangeRatesFeature {

    private val repositoryLazy: Lazy<ExchangeRatesRepository> = androidLazy {
        lateinit var repository: ExchangeRatesRepository

        // The install block must run this lambda before it returns; otherwise reading the lateinit
        // variable below throws UninitializedPropertyAccessException.
        scope.install {
            repository = getInstance(ExchangeRatesRepository::class.java, null)
        }

        repository
    }

    private val widgetLazy: Lazy<SliderWidget> = androidLazy {
        lateinit var widget: SliderWidget

        // Same contract as the repository lambda, through the widget install path.
        scope.installWidget {
            widget = getInstance(SliderWidget::class.java, null)
        }

        widget
    }

    private fun getRepository(): ExchangeRatesRepository = repositoryLazy.value

    /**
     * Keeps rates whose outputCurrency equals the argument: with stored rates for USD and EUR
     * output and currency EUR, only the EUR entries remain, and no match gives an empty list
     * rather than an error.
     */
    override fun getCurrencyExchangeRates(currency: Money.Currency): Single<List<ExchangeRate>> =
        exchangeRates.filterList { it.outputCurrency == currency }

    override val exchangeRates: Single<List<ExchangeRate>>
        get() = getRepository().getExchangeRates(false)

    override val sliderWidget: Widget<*>
        get() = widgetLazy.value
}
