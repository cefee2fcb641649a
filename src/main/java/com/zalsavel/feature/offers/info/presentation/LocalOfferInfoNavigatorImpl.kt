/*
 * Carries out offer info navigation through the NavController and the chat navigator. The
 * controller is wrapped in Lazy, so it is fetched only when an action runs.
 */
package com.zalsavel.feature.offers.info.presentation

import androidx.navigation.NavController
import com.zalsavel.app.chat.ChatNavigator
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import toothpick.Lazy

internal class LocalOfferInfoNavigatorImpl @Inject constructor(
        private val navController: Lazy<NavController>,
        private val chatNavigator: ChatNavigator
) : LocalOfferInfoNavigator {

    override fun pop() {
        navController.get().navigateUp()
    }

    override fun pushChatScreen() {
        chatNavigator.pushChatScreen(false)
    }

    override fun pushOfferDetailsScreen(offerId: String, isFocusGroupOfCreditByEfr: Boolean) {
        // The new details destination is used only when the toggle is on and the offer is in the
        // focus group. With the toggle on but the flag false, navigation goes to offerDetails.
        if(flipperPointIsEnabled(Features.offersByEfrFeature) && isFocusGroupOfCreditByEfr) {
            navController.get().navigate(OfferInfoFragmentDirections.offerDetailsNew(offerId))
        } else {
            navController.get().navigate(OfferInfoFragmentDirections.offerDetails(offerId))
        }
    }
}
