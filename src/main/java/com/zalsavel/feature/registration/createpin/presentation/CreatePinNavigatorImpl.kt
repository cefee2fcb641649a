/*
 * Implements CreatePinNavigator by navigating a lazily supplied NavController with actions from
 * CreatePinFragmentDirections, and hands the fingerprint step to FingerprintNavigator.
 */
package com.zalsavel.feature.registration.createpin.presentation

import androidx.navigation.NavController
import com.zalsavel.app.fingerprint.FingerprintNavigator
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject
import toothpick.Lazy

class CreatePinNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val fingerprintFeatureNavigator: FingerprintNavigator
) : CreatePinNavigator {

    override val currentScreen: String by androidLazy {
        // A null destination or null label becomes the text "null", because toString is called on
        // the nullable result.
        navController.get().currentDestination?.label.toString()
    }

    override fun popToRegistrationScreen() {
        navController.get().navigate(CreatePinFragmentDirections.registration())
    }

    override fun pushEnableFingerprint(password: String) {
        fingerprintFeatureNavigator.pushEnableFingerprintScreen(password)
    }

    override fun pushMainScreen() {
        navController.get().navigate(CreatePinFragmentDirections.pushProductsScreen())

    }
}
