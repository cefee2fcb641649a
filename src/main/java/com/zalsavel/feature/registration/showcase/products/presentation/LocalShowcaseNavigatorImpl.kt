/*
 * Implements showcase navigation in two ways. Product details and remote registration steps go
 * through the registration main fragment's generated directions on a NavController. Web pages are
 * handed to a separate web view navigator.
 */
package com.zalsavel.feature.registration.showcase.products.presentation

import androidx.navigation.NavController
import com.zalsavel.app.webview.WebViewNavigator
import com.zalsavel.feature.registration.main.presentation.RegistrationMainFragmentDirections
import javax.inject.Inject
import toothpick.Lazy

class LocalShowcaseNavigatorImpl @Inject constructor(
    private val webViewNavigator: WebViewNavigator,
    private val navController: Lazy<NavController>
) : LocalShowcaseNavigator {

    override fun pushProductDetailsScreen(code: String, isRemoteRegistrationEnabled: Boolean) {
        navController.get().navigate(RegistrationMainFragmentDirections.pushProductDetails(code, isRemoteRegistrationEnabled))
    }

    override fun pushWebViewScreen(url: String, title: String) {
        webViewNavigator.pushWebViewScreen(url, title)
    }

    override fun pushRemoteRegistrationStepsScreen() {
        navController.get().navigate(RegistrationMainFragmentDirections.pushRemoteRegistrationSteps())
    }
}
