/*
 * Shows the plus status onboarding graph with a slide-up presentation, using one NavOptions
 * instance built when the coordinator is created.
 */
package com.zalsavel.routing.loyalty

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.zalsavel.app.loyalty.LoyaltyPlusStatusNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class LoyaltyPlusStatusCoordinator @Inject constructor(
    private val navControllerLazy: Lazy<NavController>
) : LoyaltyPlusStatusNavigator {

    /**
     * This is built once per coordinator and reused. The new screen slides up on entry and down on
     * pop, while the screen beneath plays the delay animation.
     */
    val options: NavOptions = navOptions {
        anim {
            enter = R.anim.slide_up;
            exit = R.anim.delay;
            popEnter = R.anim.delay;
            popExit = R.anim.slide_down;
        }
        launchSingleTop = true
    }

    override fun pushPlusStatusOnboardingScreen() {
        val navController = navControllerLazy.get()
        // Null is passed because this graph takes no arguments, and the shared options go in the
        // third parameter.
        navController.navigate(R.id.plus_status_onboarding_graph, null, options)
    }
}
