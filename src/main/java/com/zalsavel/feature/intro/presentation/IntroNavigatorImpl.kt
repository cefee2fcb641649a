package com.zalsavel.feature.intro.presentation

import androidx.navigation.NavController
import com.zalsavel.app.authorization.AuthorizationNavigator
import com.zalsavel.app.registration.RegistrationNavigator
import com.zalsavel.app.rootalert.RootAlertNavigator
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.intro.R
import com.zalsavel.feature.rootalert.domain.IsShowRootAlertInteractor
import javax.inject.Inject
import toothpick.Lazy
import toothpick.Toothpick

/**
 * Closes the intro and goes back to the screen that opened it (authorization or the products
 * screen). Opened by the start banner's continue, it goes on as the banner does when no intro is
 * due: the root alert, then authorization for a registered user, otherwise registration. The
 * NavController is fetched from the Lazy only when popUp is called.
 */
internal class IntroNavigatorImpl @Inject constructor(
    private val rootAlertNavigator: RootAlertNavigator,
    private val registrationNavigator: RegistrationNavigator,
    private val authorizationNavigator: AuthorizationNavigator,
    private val navController: Lazy<NavController>
) : IntroNavigator {

    override fun popUp() {
        val navController = navController.get()
        if (navController.previousBackStackEntry?.destination?.id != R.id.startBannerFragment) {
            navController.popBackStack()
            return
        }
        val appScope = Toothpick.openScope("app")
        when {
            appScope.getInstance(IsShowRootAlertInteractor::class.java).invoke() -> rootAlertNavigator.pushRootAlertScreen()
            appScope.getInstance(RegistrationFeature::class.java).isUserRegistered() -> authorizationNavigator.pushAuthorizationScreen()
            else -> registrationNavigator.pushRegistrationScreen()
        }
    }
}
