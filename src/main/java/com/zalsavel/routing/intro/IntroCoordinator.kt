/*
 * Handles intro navigation requests by calling the NavController, which opens either the
 * argument-free intro graph or the profile intros graph with values taken from a
 * ClientProfileIntro.
 */
package com.zalsavel.routing.intro

import androidx.navigation.NavController
import com.zalsavel.app.intro.IntroNavigator
import com.zalsavel.domain.entity.intro.ClientProfileIntro
import com.zalsavel.feature.profileintros.presentation.ProfileIntrosFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class IntroCoordinator @Inject constructor(
    private val navControllerLazy: Lazy<NavController>
): IntroNavigator {

    override fun pushIntroScreen() {
        val navController = navControllerLazy.get()
        navController.navigate(R.id.intro_graph)
    }

    /**
     * Only the intro's id and the name of its introName are bundled, so the destination receives
     * plain values rather than the ClientProfileIntro object.
     */
    override fun pushProfileIntrosScreen(intros: ClientProfileIntro) {
        val navController = navControllerLazy.get()
        navController.navigate(
            R.id.profile_intros_graph,
            ProfileIntrosFragmentArgs(intros.introId, intros.introName.name).toBundle()
        )
    }

}
