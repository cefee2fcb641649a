/*
 * Implements SmsInfoNavigator by sending the navigation controller to the all-cards notifications
 * graph with a fixed argument bundle.
 */
package com.zalsavel.feature.smsinfo

import androidx.navigation.NavController
import com.zalsavel.app.smsinfo.SmsInfoNavigator
import com.zalsavel.feature.R
import com.zalsavel.feature.smsinfo.allcards.presentation.AllCardsNotificationsFragmentArgs
import javax.inject.Inject
import toothpick.Lazy

class SmsInfoNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : SmsInfoNavigator {

    override fun pushAllCardsNotificationsScreen() {
        // The NavController is wrapped in Toothpick's Lazy, so it is resolved on the first
        // navigation rather than when the navigator is built.
        navController.get().navigate(
            R.id.all_cards_notifications_graph,
            AllCardsNotificationsFragmentArgs(true).toBundle()
        )
    }
}
