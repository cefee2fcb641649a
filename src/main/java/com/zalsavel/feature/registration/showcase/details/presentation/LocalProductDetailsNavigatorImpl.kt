/*
 * Carries out those actions: a card order opens as a web view with the given title and url, and
 * remote registration steps go through the navigation graph.
 */
package com.zalsavel.feature.registration.showcase.details.presentation

import androidx.navigation.NavController
import com.zalsavel.app.webview.WebViewNavigator
import javax.inject.Inject
import toothpick.Lazy

internal class LocalProductDetailsNavigatorImpl @Inject constructor(
    private val webViewNavigator: WebViewNavigator,
    private val navController: Lazy<NavController>
) : LocalProductDetailsNavigator {

    override fun pushCardOrderScreen(title: String, url: String) {
        webViewNavigator.pushWebViewScreen(
            url = url,
            title = title
        )
    }

    override fun pushRemoteRegistrationStepsScreen() {
        // The NavController comes through a toothpick Lazy, so it is resolved only when this
        // navigation first runs.
        navController.get().navigate(ProductDetailsFragmentDirections.pushRemoteRegistrationSteps())
    }
}
