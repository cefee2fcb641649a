/*
 * Routes card showcase requests. The showcase screen opens in its own navigation graph, while card
 * web forms go straight to the injected WebViewNavigator, so this class adds no logic for them.
 * The NavController is fetched lazily, only when the showcase is pushed.
 */
package com.zalsavel.routing.showcase

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.cardshowcase.CardShowcaseNavigator
import com.zalsavel.app.webview.WebViewNavigator
import com.zalsavel.feature.cardshowcase.presentation.CardShowcaseFragmentArgs
import com.zalsavel.routing.R
import toothpick.Lazy
import javax.inject.Inject

class CardShowcaseCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
    private val webViewNavigator: WebViewNavigator
) : CardShowcaseNavigator {

    override fun pushCardShowcaseScreen(cardName: String?, tariffCode: String?, isAuthZone: Boolean) {
        val args = CardShowcaseFragmentArgs(
            isAuthZone = isAuthZone,
            cardName = cardName,
            tariffCode = tariffCode
        ).toBundle()

        // launchSingleTop stops a repeated push from stacking another copy when the showcase graph
        // is already on top.
        val navOptions = navOptions {
            launchSingleTop = true
        }

        navController.get().navigate(
            R.id.card_showcase_graph,
            args,
            navOptions,
        )
    }

    override fun pushCardWebForm(url: String, title: String, popToProducts: Boolean) {
        webViewNavigator.pushWebViewWithCacheScreen(
            url = url,
            title = title,
            popToProducts = popToProducts
        )
    }

}
