/*
 * Routes the two credit screens by different means: the advantages screen opens its own navigation
 * graph with no arguments, while the web form goes to WebViewNavigator instead of the
 * NavController.
 */
package com.zalsavel.routing.creditviaweb

import androidx.navigation.NavController
import com.zalsavel.app.creditviaweb.CreditViaWebNavigator
import com.zalsavel.app.webview.WebViewNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class CreditViaWebCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
    private val webViewNavigator: WebViewNavigator
) : CreditViaWebNavigator {
    override fun pushCreditAdvantagesScreen() {
        // The graph is opened without a bundle or navOptions, so each call adds a new back stack
        // entry.
        navController.get().navigate(
            R.id.credit_via_web_graph
        )
    }

    override fun pushCreditWebForm(url: String, title: String) {
        webViewNavigator.pushWebViewWithCacheScreen(url, title, true)
    }
}
