/*
 * Carries out the result screen's back step by popping the NavController back stack; the
 * controller is fetched through Lazy only when pop is called.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.result

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

internal class RegistrationResultLocalNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
): RegistrationResultLocalNavigator {

    override fun pop() {
        // The Boolean from popBackStack is ignored, so an empty back stack does nothing here.
        navController.get().popBackStack()
    }
}
