/*
 * Opens the all-privacy-products flow by navigating to its graph with no arguments. The
 * NavController is fetched lazily on the call.
 */
package com.zalsavel.routing.allprivacy

import androidx.navigation.NavController

import com.zalsavel.app.allprivacyproducts.AllPrivacyProductsNavigator
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class AllPrivacyProductsCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : AllPrivacyProductsNavigator {

    override fun pushAllPrivacyProductsScreen() {
        navController.get().navigate(R.id.all_privacy_products_graph)
    }
}
