/*
 * Opens the chat graph, passing the bottom-navigation flag as a bundle built by the generated
 * ChatFragmentArgs, always single top and optionally trimming the back stack first.
 */
package com.zalsavel.routing.chat

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.zalsavel.app.chat.ChatNavigator
import com.zalsavel.feature.chat.R
import com.zalsavel.feature.chat.presentation.chat.ChatFragmentArgs

import javax.inject.Inject

import toothpick.Lazy

class ChatCoordinator @Inject constructor(private val navController: Lazy<NavController>) : ChatNavigator {

    override fun pushChatScreen(showBottomNavigation: Boolean, popUpToDestinationId: Int?) {
        val navOptions = navOptions {
            // A null id leaves popUpTo unset, so the back stack is kept; otherwise entries above
            // that destination are popped, and it stays because inclusive is not set.
            popUpToDestinationId?.let { this.popUpTo = it }

            this.launchSingleTop = true
        }

        navController.get().navigate(
            R.id.chat_graph, ChatFragmentArgs(showBottomNavigation).toBundle(),
            navOptions
        )
    }
}
