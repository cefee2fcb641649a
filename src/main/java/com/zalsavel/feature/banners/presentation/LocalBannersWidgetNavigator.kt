/*
 * Turns banner navigation requests into calls on feature navigators and dialogs, hosted by the
 * injected fragment. Card ordering picks its target by a feature toggle. Deposits log a screen
 * view before navigating, and the browser dialog reports accept and dismiss to banner analytics.
 */
package com.zalsavel.feature.banners.presentation

import androidx.fragment.app.Fragment
import com.zalsavel.app.cardorder.CardOrderNavigator
import com.zalsavel.app.cardshowcase.CardShowcaseNavigator
import com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator
import com.zalsavel.app.deposit.OpenDepositNavigator
import com.zalsavel.app.offers.OfferNavigator
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.banners.analytics.BannersAnalyticsEvent
import com.zalsavel.feature.banners.analytics.BannersAnalyticsHandler
import com.zalsavel.featuretoggle.Features
import com.zalsavel.featuretoggle.util.flipperPointAb
import com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender
import javax.inject.Inject

class LocalBannersWidgetNavigator @Inject constructor(private val fragment: Fragment,
                                                      private val openDepositNavigator: OpenDepositNavigator,
                                                      private val cardShowcaseNavigator: CardShowcaseNavigator,
                                                      private val cardOrderNavigator: CardOrderNavigator,
                                                      private val offersNavigator: OfferNavigator,
                                                      private val bannersAnalyticsHandler: BannersAnalyticsHandler,
                                                      private val currencyExchangeNavigator: CurrencyExchangeNavigator,
                                                      private val depositsEventSender: DepositsEventSender) {

    /**
     * flipperPointAb chooses between the two lambdas by the cardOrderFeature toggle, and the
     * chosen one is invoked at once. productCode reaches only the showcase branch, which also sets
     * isAuthZone.
     */
    fun pushCardOrderScreen(productCode: String?) {
        flipperPointAb(feature = Features.cardOrderFeature,
                valueB = { cardOrderNavigator.pushCardShowcaseScreen() },
                valueA = {
                    cardShowcaseNavigator.pushCardShowcaseScreen(cardName = productCode, isAuthZone = true)
                })
                .invoke()
    }

    fun pushCurrencyExchangeScreen() {
        currencyExchangeNavigator.pushCurrencyExchangeScreen()
    }

    fun pushOfferScreen(offerId: String) {
        offersNavigator.pushOfferScreen(offerId = offerId)
    }

    /**
     * Nothing is shown unless the fragment is a BaseFragment, and requireActivity throws if that
     * fragment is not attached to an activity.
     */
    fun pushOpenBrowserDialog(url: String) {
        (fragment as? BaseFragment)?.requireActivity()?.let {
            // Accept and dismiss each report their own event; the URL is not sent to analytics.
            val acceptCallback = { bannersAnalyticsHandler.invoke(BannersAnalyticsEvent.LinkDialogAccepted) }
            val dismissCallback = { bannersAnalyticsHandler.invoke(BannersAnalyticsEvent.LinkDialogDismissed) }
            it.showOpenBrowserDialog(url, acceptCallback, dismissCallback)
        }
    }

    fun pushOpenDepositScreen() {
        // The view event is sent before navigating, tagged with the "ProductsFragment" source
        // name.
        depositsEventSender.onNewDepositScreenView("ProductsFragment")
        openDepositNavigator.pushOpenDepositScreen()
    }

}
