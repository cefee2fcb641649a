/*
 * Opens the account screen through a NavController, passing the chosen type via pushEsiaAccount.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.selecttype

import androidx.navigation.NavController
import com.zalsavel.feature.gosuslugi.presentation.registration.entity.RegistrationType
import javax.inject.Inject
import toothpick.Lazy

internal class SelectRegistrationTypeLocalNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
) : SelectRegistrationTypeLocalNavigator {

    override fun pushRegistrationScreen(registrationType: RegistrationType) {
        navController.get().navigate(
            SelectRegistrationTypeFragmentDirections.pushEsiaAccount(
                registrationType
            )
        )
    }
}
