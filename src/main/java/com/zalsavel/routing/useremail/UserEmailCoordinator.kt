/*
 * Pushes the email list graph; the NavController comes from a toothpick Lazy, so it is fetched
 * only when navigation happens.
 */
package com.zalsavel.routing.useremail

import androidx.navigation.NavController
import com.zalsavel.app.useremail.UserEmailNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class UserEmailCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : UserEmailNavigator {

    override fun pushEmailListScreen() {
        navController.get().navigate(R.id.email_graph)
    }
}
