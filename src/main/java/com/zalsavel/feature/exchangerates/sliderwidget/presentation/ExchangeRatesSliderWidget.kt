/*
 * Slider widget that shows exchange rates and opens related screens. On construction it subscribes
 * to a live rates stream, and each emission replaces the stored list. That list decides visibility
 * and is handed to whichever slide model the redesign toggle selects when the widget adds itself
 * to a container. Refreshing starts a fetch whose errors are dropped. Clicks report to analytics
 * first and then navigate.
 */
package com.zalsavel.feature.exchangerates.sliderwidget.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.feature.exchangerates.domain.FetchExchangeRatesInteractor
import com.zalsavel.feature.exchangerates.domain.GetExchangeRatesLiveInteractor
import com.zalsavel.feature.exchangerates.sliderwidget.presentation.analytics.ExchangeRatesSliderAnalyticsHandler
import com.zalsavel.feature.exchangerates.sliderwidget.presentation.view.ExchangeRatesSlideViewModel_
import com.zalsavel.feature.exchangerates.sliderwidget.presentation.view.ExchangeRatesSlideViewNewDesignModel_
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled

import io.reactivex.Completable

import javax.inject.Inject

import timber.log.Timber

class ExchangeRatesSliderWidget @Inject constructor(
    private val getExchangeRatesLive: GetExchangeRatesLiveInteractor,
    private val fetchExchangeRates: FetchExchangeRatesInteractor,
    private val analyticsSliderHandler: ExchangeRatesSliderAnalyticsHandler,
    private val navigator: ExchangeRatesSliderWidgetNavigator
) : SliderWidget() {

    /**
     * Assignments go through the requestingUpdate delegate. The list starts empty, so the widget
     * is hidden until the first emission arrives.
     */
    private var exchangeRates by requestingUpdate(emptyList<ExchangeRate>())
    /**
     * Set to true the first time the new-design slide reports 100 percent visibility, and never
     * reset in this class.
     */
    private var fullyVisibleReached = false

    /**
     * This block follows the property declarations, so exchangeRates is already initialized when
     * the subscription delivers its first value.
     */
    init {
        subscribeToExchangeRates()
    }

    private fun subscribeToExchangeRates() {
        // The subscription is passed to autoDispose rather than kept in a field.
        autoDispose(
            getExchangeRatesLive()
                .subscribe(
                    {
                        exchangeRates = it
                    },
                    {
                        // After an error the Rx subscription terminates. The widget keeps its last
                        // list and receives no further updates.
                        Timber.e(it, "get exchange rates error")
                    }
                )
        )
    }

    /**
     * The widget counts as visible only while at least one rate is stored.
     */
    override val isVisible: Boolean
        get() = exchangeRates.isNotEmpty()

    override fun refresh(forceRefresh: Boolean): Completable {
        // onErrorComplete turns any fetch failure into normal completion, so refresh never signals
        // an error to its caller.
        return fetchExchangeRates(forceRefresh).onErrorComplete()
    }

    override fun addTo(widgetsContainer: EpoxyController) {
        // The toggle is read on every addTo call. Both branches use the same model id and the same
        // click actions.
        if(flipperPointIsEnabled(Features.sliderWidgetsRedesignFeature)){
            ExchangeRatesSlideViewNewDesignModel_()
                .id("exchange_rates_slide_view")
                .exchangeRates(exchangeRates)
                .onVisibilityChanged { _, _, _, percentVisible, _, _ ->
                    if (percentVisible == 100f && !fullyVisibleReached) {
                        fullyVisibleReached = true
                    }
                }
                .onExchangeMoneyClick {
                    // Analytics is recorded before navigation in both click handlers.
                    analyticsSliderHandler.onExchangeSliderMoneyOpened()
                    navigator.pushExchangeMoneyScreen()
                }
                .onExchangeRatesClick {
                    analyticsSliderHandler.onExchangeRatesOpened()
                    navigator.pushExchangeRatesScreen()
                }
                .addTo(widgetsContainer)

        } else {
            // The old-design model has no visibility callback, so fullyVisibleReached stays false
            // on this path.
            ExchangeRatesSlideViewModel_()
                .id("exchange_rates_slide_view")
                .exchangeRates(exchangeRates)
                .onExchangeMoneyClick {
                    analyticsSliderHandler.onExchangeSliderMoneyOpened()
                    navigator.pushExchangeMoneyScreen()
                }
                .onExchangeRatesClick {
                    analyticsSliderHandler.onExchangeRatesOpened()
                    navigator.pushExchangeRatesScreen()
                }
                .addTo(widgetsContainer)
        }

    }
}
