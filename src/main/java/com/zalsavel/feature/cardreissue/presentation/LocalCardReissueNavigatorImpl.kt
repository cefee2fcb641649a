/*
 * Routes the card reissue flow: moves inside the feature go through a NavController using
 * generated direction actions, office screens go to the ATMs and offices navigator, and chat and
 * exit go to the root navigator. The NavController arrives as a toothpick Lazy and is read with
 * get() on each call, so it is resolved when navigation happens rather than at construction.
 */
package com.zalsavel.feature.cardreissue.presentation

import androidx.navigation.NavController
import com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.feature.cardreissue.presentation.application.CardReissueFragmentDirections
import com.zalsavel.feature.cardreissue.presentation.cardholder.CardholderNameEnterFragmentDirections
import com.zalsavel.feature.cardreissue.presentation.confirmation.CardReissueRequestConfirmationFragmentDirections
import javax.inject.Inject
import toothpick.Lazy

internal class LocalCardReissueNavigatorImpl @Inject constructor(

    private val rootNavigator: RootNavigator,

    private val atmsAndOfficesNavigator: AtmsAndOfficesNavigator,

    private val navController: Lazy<NavController>

) : LocalCardReissueNavigator {

    override fun pushApplicationAcceptedScreen(bankProductId: String) {
        // The action belongs to the request confirmation screen's directions, so this assumes that
        // screen is the current destination; NavController rejects actions unknown to the current
        // one.
        navController.get().navigate(
            CardReissueRequestConfirmationFragmentDirections
                .navCardReissueConfirmationToReissueAccepted(bankProductId)
        )
    }

    override fun pushSelectCityScreen() {
        navController.get().navigate(CardReissueFragmentDirections.navCardReissueToSelectCity())
    }

    override fun pushOfficeLocationScreen(officeRdmId: String) {
        // Opens the map with selection off for the given office id; pushSelectOfficeScreen differs
        // by turning selection on and passing no id.
        atmsAndOfficesNavigator.pushAtmsAndOfficesRootScreen(
            isSelectionOn = false,
            officeRdmId = officeRdmId,
            showOnlyOffices = false
        )
    }

    override fun pushSelectOfficeScreen() {
        atmsAndOfficesNavigator.pushAtmsAndOfficesRootScreen(isSelectionOn = true, showOnlyOffices = false)
    }

    override fun pushCardholderNameEnterScreen(bankProductId: String) {
        navController.get().navigate(
            CardReissueFragmentDirections.navCardReissueToCardholderNameEnter(bankProductId)
        )
    }

    override fun pushRequestConfirmationScreen(bankProductId: String) {
        navController.get().navigate(
            CardholderNameEnterFragmentDirections.navCardReissueCardholderNameEnterToReissueRequestConfirmation(bankProductId)
        )
    }

    override fun pushChatScreen() {
        rootNavigator.pushChatScreen()
    }

    override fun finishCardReissue() {
        rootNavigator.pushProductsScreen()
    }
}
