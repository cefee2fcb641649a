/*
 * Opens the online call graph with no arguments, sliding it up on entry and down when it is
 * popped.
 */
package com.zalsavel.routing.call

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.call.OnlineCallNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class OnlineCallCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : OnlineCallNavigator {

    override fun pushOnlineCallScreen() {
        val navOptions =
            navOptions {
                anim {
                    enter = R.anim.slide_up
                    // The screen underneath plays R.anim.delay on exit and on pop enter, while
                    // only the call screen slides.
                    popEnter = R.anim.delay
                    exit = R.anim.delay
                    popExit = R.anim.slide_down
                }
                // With launchSingleTop, a repeated push does not stack a second call screen on top
                // of the first.
                launchSingleTop = true
            }
        navController.get().navigate(R.id.online_call_graph, null, navOptions)
    }
}
