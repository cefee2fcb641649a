/*
 * Shows a strip of banners as one item in a products list, driven by a loading, content, error or
 * none state. refresh pulls banner emissions through handleState, which sets that state. addTo
 * renders the state into the Epoxy controller and wires the retry, click and visibility callbacks.
 * A click sends analytics and reports the product code, then chooses a LocalBannersWidgetNavigator
 * call by the banner's action type.
 */
package com.zalsavel.feature.banners.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.banners.analytics.BannersAnalyticsEvent
import com.zalsavel.feature.banners.analytics.BannersAnalyticsHandler
import com.zalsavel.feature.banners.domain.Banner
import com.zalsavel.feature.banners.domain.BannerActionCard
import com.zalsavel.feature.banners.domain.BannerActionDeposit
import com.zalsavel.feature.banners.domain.BannerActionExchange
import com.zalsavel.feature.banners.domain.BannerActionLink
import com.zalsavel.feature.banners.domain.BannerActionOffer
import com.zalsavel.feature.banners.domain.FindOfferByIdInteractor
import com.zalsavel.feature.banners.domain.GetBannersInteractor
import com.zalsavel.feature.banners.domain.SendBannerClickInteractor
import com.zalsavel.feature.presentation.products.ProductsListWidget
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

class BannersWidget @Inject constructor(
        private val getBanners: GetBannersInteractor,
        private val sendBannerClick: SendBannerClickInteractor,
        private val findOfferById: FindOfferByIdInteractor,
        private val navigator: LocalBannersWidgetNavigator,
        private val bannersAnalyticsHandler: BannersAnalyticsHandler
) : ProductsListWidget(isReadyByDefault = true, sortable = true) {

    /**
     * Starts as Loading, and handleState is the only code here that writes it.
     */
    private var state: LcenState<List<Banner>> by requestingUpdate(defaultValue = LcenState.Loading)

    private fun handleState(newState: LcenState<List<Banner>>) {
        // A Loading emission replaces the state only after an error. A reload therefore keeps
        // showing the current content or none, while a retry from the error view switches to
        // loading.
        state = if (newState is LcenState.Loading) {
            if (!state.isError) state else newState
        } else if (newState is LcenState.Content && newState.value.isEmpty()) {
            // An empty list becomes None instead of Content, so no Loaded event is sent for it.
            LcenState.None
        } else {
            newState
        }

        // This checks the resulting state, so Loaded is sent again when a Loading emission is
        // ignored while content is shown.
        if (state.isContent) {
            bannersAnalyticsHandler.invoke(BannersAnalyticsEvent.Loaded)
        }
    }

    private fun onBannerClick(banner: Banner) {
        bannersAnalyticsHandler.invoke(BannersAnalyticsEvent.Clicked(bannerText = banner.text))
        // The click is reported only when the banner has a product code; the result is not awaited
        // and errors are only logged.
        banner.productCode?.let { productCode ->
            sendBannerClick
                    .invoke(productCode)
                    .subscribe({ /* noop */ }, { Timber.e(it) })
                    .autoDispose()
        }

        // A banner with no action still sends analytics and its click report, but it does not
        // navigate.
        banner.action?.let { action ->
            when (action) {
                is BannerActionLink -> {
                    offerEvent(Widget.Event.DialogShown)
                    navigator.pushOpenBrowserDialog(action.url)
                }
                is BannerActionExchange -> {
                    bannersAnalyticsHandler.invoke(BannersAnalyticsEvent.ExchangeClickedBannersCurrencyExchangeScreen)
                    navigator.pushCurrencyExchangeScreen()
                }
                is BannerActionCard -> navigator.pushCardOrderScreen(productCode = action.productName)
                is BannerActionDeposit -> {
                    navigator.pushOpenDepositScreen()
                }
                is BannerActionOffer -> loadOfferAndOpen(action.productCode)
            }
        }
    }

    /**
     * offerId may be null and is passed on as it is. A found offer opens the screen for the id the
     * interactor returns, and any error opens the browser dialog instead.
     */
    private fun loadOfferAndOpen(offerId: String?) {
        findOfferById
                .invoke(offerId)
                .subscribe(
                        ::openOfferScreen,
                        { onOfferLoadFailed() }
                )
                .autoDispose()
    }

    private fun openOfferScreen(offerId: String) {
        navigator.pushOfferScreen(offerId = offerId)
    }

    // Falls back to the browser when the offer could not be loaded
    private fun onOfferLoadFailed() {
        offerEvent(Widget.Event.DialogShown)
        navigator.pushOpenBrowserDialog(url = "https://www.bank.example/credits/")
    }

    /**
     * forceRefresh is not passed on. Each emission goes through handleState, and the Completable
     * ends when the banners stream ends.
     */
    override fun refresh(forceRefresh: Boolean): Completable {
        return getBanners.invoke()
                .doOnNext { handleState(it) }
                .ignoreElements()
    }

    override fun addTo(widgetsContainer: EpoxyController) {
        with(widgetsContainer) {
            // The fixed id "banners" makes Epoxy treat this as the same item across rebuilds.
            widgetsContainer.bannersItemView {
                state(state)
                id("banners")
                // Retry calls refresh(false) and subscribes to it here, logging any failure.
                onRetryClick {
                    refresh(false)
                            .subscribe({ /* noop */ }, { Timber.e(it) })
                            .autoDispose()
                }
                onBannerClick(this@BannersWidget::onBannerClick)
                // The visibility event is sent only when the reported state equals 2.
                onVisibilityStateChanged { _, _, state ->
                    if (state == 2) {
                        bannersAnalyticsHandler.invoke(BannersAnalyticsEvent.BecameVisible)
                    }
                }
            }
        }
    }

}
