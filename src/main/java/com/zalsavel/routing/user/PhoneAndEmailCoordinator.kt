/*
 * Navigates to the phone-and-email graph; the NavController is wrapped in a toothpick Lazy and
 * fetched only at the moment of navigation.
 */
package com.zalsavel.routing.user

import androidx.navigation.NavController
import com.zalsavel.app.user.PhoneAndEmailNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class PhoneAndEmailCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : PhoneAndEmailNavigator {

    override fun pushPhoneAndEmailScreen() {
        navController.get().navigate(R.id.phone_and_email_graph)
    }
}
