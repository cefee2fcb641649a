/*
 * Carries out the personal manager screen's navigation: the call dialog, the map screen and going
 * back go through a lazily obtained NavController, while email is started from the host activity.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.zalsavel.library.presentation.intent.sendEmail
import javax.inject.Inject
import toothpick.Lazy

class LocalPremiumPersonalManagerNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val navController: Lazy<NavController>
) : LocalPremiumPersonalManagerNavigator {

    override fun showCallDialog(phone: String) {
        navController.get().navigate(PremiumPersonalManagerFragmentDirections.showPhoneDialog(phone))
    }

    override fun sendEmail(email: String) {
        activity.sendEmail(email, null, null)
    }

    override fun pushMapScreen(officeId: String) {
        navController.get().navigate(PremiumPersonalManagerFragmentDirections.premiumPersonalManagerMap(officeId))
    }

    override fun popUp() {
        navController.get().popBackStack()
    }
}
