/*
 * Card order details open through the NavController on the order details graph, with the card ID
 * and the virtual salary flag packed into a bundle. Web forms are handed to the app-wide
 * CardShowcaseNavigator.
 */
package com.zalsavel.feature.cardorderv2.showcase.presentation

import androidx.navigation.NavController
import com.zalsavel.app.cardshowcase.CardShowcaseNavigator
import com.zalsavel.feature.R
import com.zalsavel.feature.cardorderv2.orderdetails.presentation.CardOrderDetailsFragmentArgs
import javax.inject.Inject
import toothpick.Lazy

internal class LocalCardShowcaseNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val cardShowcaseNavigator: CardShowcaseNavigator
) : LocalCardShowcaseNavigator {

    override fun pushCardOrderDetailsScreen(selectedCardId: Int, isVirtualSalaryCard: Boolean) {
        // The controller is injected lazily and is fetched only here, when navigation happens.
        navController.get().navigate(
            R.id.card_order_details_graph,
            CardOrderDetailsFragmentArgs(selectedCardId, isVirtualSalaryCard).toBundle()
        )
    }

    override fun pushWebFormScreen(url: String, title: String) {
        // The third argument is always false for web forms opened from this module.
        cardShowcaseNavigator.pushCardWebForm(url, title, false)
    }
}
