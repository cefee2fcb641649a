/*
 * Carries out those exits. The two result pushes go through the local NavController with
 * pushRegistrationResult, and the offices and chat pushes are handed to other feature navigators.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.esia

import androidx.navigation.NavController
import com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator
import com.zalsavel.app.chat.ChatNavigator
import com.zalsavel.feature.gosuslugi.presentation.registration.entity.RegistrationType
import javax.inject.Inject
import toothpick.Lazy

@Suppress("SameParameterValue")
internal class EsiaAccountLocalNavigatorImpl
/**
 * The NavController is injected through a Lazy and is resolved only when a push calls get, so it
 * need not exist when this navigator is built.
 */
@Inject constructor(
    private val navController: Lazy<NavController>,
    private val chatNavigator: ChatNavigator,
    private val atmsAndOfficesNavigator: AtmsAndOfficesNavigator,
) : EsiaAccountLocalNavigator {

    override fun pushSuccessScreen(registrationType: RegistrationType) {
        navController.get().navigate(
            EsiaAccountFragmentDirections.pushRegistrationResult(
                registrationType = registrationType,
                isSuccess = true,
            )
        )
    }

    // This differs from pushSuccessScreen only by isSuccess = false, so both calls reach the same
    // destination and that screen must read the flag.
    override fun pushErrorScreen(registrationType: RegistrationType) {
        navController.get().navigate(
            EsiaAccountFragmentDirections.pushRegistrationResult(
                registrationType = registrationType,
                isSuccess = false,
            )
        )
    }

    override fun pushOfficesScreen() {
        // Opens the offices root with selection off and the bottom navigation shown. The chat push
        // below hides the bottom navigation.
        atmsAndOfficesNavigator.pushAtmsAndOfficesRootScreen(
            isSelectionOn = false,
            showBottomNavigation = true,
        )
    }

    override fun pushChatScreen() {
        chatNavigator.pushChatScreen(
            showBottomNavigation = false
        )
    }
}
