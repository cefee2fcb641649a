/*
 * Opens one of two web view graphs, plain or with cache, passing url and title as generated
 * fragment arguments in a Bundle. Both methods apply the same rule for navigation options and
 * fetch the NavController through toothpick's Lazy when called.
 */
package com.zalsavel.routing.webview

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.zalsavel.app.webview.WebViewNavigator
import com.zalsavel.feature.presentation.web.WebViewFragmentArgs
import com.zalsavel.feature.presentation.web.WebViewWithCacheFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class WebViewCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : WebViewNavigator {

    /**
     * When popToProducts is true the caller's options are dropped and replaced with options that
     * pop the back stack up to productsFragment, which stays; otherwise options, even null, are
     * used as given.
     */
    override fun pushWebViewScreen(url: String, title: String, popToProducts: Boolean, options: NavOptions?) {
        navController.get().navigate(
            R.id.web_view_graph,
            WebViewFragmentArgs(
                url = url,
                title = title
            ).toBundle(),
            if (popToProducts) navOptions {
                popUpTo = R.id.productsFragment
            } else options
        )
    }

    override fun pushWebViewWithCacheScreen(url: String, title: String, popToProducts: Boolean, options: NavOptions?) {
        navController.get().navigate(
            R.id.web_view_with_cache_graph,
            WebViewWithCacheFragmentArgs(
                url = url,
                title = title
            ).toBundle(),
            if (popToProducts) navOptions {
                popUpTo = R.id.productsFragment
            } else options
        )
    }
}
