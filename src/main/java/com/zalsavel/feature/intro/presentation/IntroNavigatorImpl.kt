package com.zalsavel.feature.intro.presentation

import androidx.navigation.NavController
import com.zalsavel.app.authorization.AuthorizationNavigator
import com.zalsavel.app.registration.RegistrationNavigator
import com.zalsavel.app.rootalert.RootAlertNavigator
import javax.inject.Inject
import toothpick.Lazy

/**
 * Closes the intro and goes back to the screen that opened it (authorization, the start banner or
 * the products screen). The NavController is fetched from the Lazy only when popUp is called.
 */
internal class IntroNavigatorImpl @Inject constructor(
    private val rootAlertNavigator: RootAlertNavigator,
    private val registrationNavigator: RegistrationNavigator,
    private val authorizationNavigator: AuthorizationNavigator,
    private val navController: Lazy<NavController>
) : IntroNavigator {

    override fun popUp() {
        navController.get().popBackStack()
    }
}
