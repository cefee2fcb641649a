/*
 * Implements root alert navigation. Forward moves go to the registration and authorization
 * navigators, and going back closes the host activity.
 */
package com.zalsavel.feature.rootalert.presentation

import android.app.Activity
import androidx.navigation.NavController
import com.zalsavel.app.authorization.AuthorizationNavigator
import com.zalsavel.app.registration.RegistrationNavigator
import javax.inject.Inject
import toothpick.Lazy

internal class RootAlertNavigatorImpl @Inject constructor(
    private val activity: Activity,
    private val navController: Lazy<NavController>,
    private val registrationNavigator: RegistrationNavigator,
    private val authorizationNavigator: AuthorizationNavigator
) : RootAlertNavigator {

    override val currentScreen: String
        get() = navController.get().currentDestination?.label.toString()

    override fun pushRegistration() =
        registrationNavigator.pushRegistrationScreen()

    override fun pushAuthorization() =
        authorizationNavigator.pushAuthorizationScreen()

    override fun pop() =
        activity.finish()
}
