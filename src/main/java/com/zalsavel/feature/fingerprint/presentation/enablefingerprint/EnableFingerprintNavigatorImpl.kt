/*
 * Implements the navigator by handing the activation dialog to the app-level FingerprintNavigator
 * together with the injected activity. The main screen is reached by navigating with the
 * products-screen action.
 */
package com.zalsavel.feature.fingerprint.presentation.enablefingerprint

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.zalsavel.app.fingerprint.FingerprintNavigator
import javax.inject.Inject
import toothpick.Lazy

internal class EnableFingerprintNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val fingerprintNavigator: FingerprintNavigator,
    private val navController: Lazy<NavController>
) : EnableFingerprintNavigator {

    override fun showActivationDialog(pinHash: String, onSuccess: () -> Unit, onError: () -> Unit) {
        fingerprintNavigator.showActivationDialog(activity, pinHash, onSuccess, onError)
    }

    override fun pushMainScreen() {
        navController.get().navigate(EnableFingerprintFragmentDirections.pushProductsScreen())
    }
}
