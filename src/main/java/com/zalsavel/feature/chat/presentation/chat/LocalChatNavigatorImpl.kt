/*
 * Carries out chat navigation. Moves inside the feature go through the NavController using
 * generated ChatFragmentDirections, while the online call screen is handed to OnlineCallNavigator.
 */
package com.zalsavel.feature.chat.presentation.chat

import androidx.navigation.NavController
import com.zalsavel.app.call.OnlineCallNavigator
import javax.inject.Inject
import toothpick.Lazy

class LocalChatNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val onlineCallNavigator: OnlineCallNavigator,
) : LocalChatNavigator {
    override fun pop() {
        navController.get().popBackStack()
    }

    override fun pushAssessmentScreen(nickname: String, avatar: String?) {
        navController.get().navigate(ChatFragmentDirections.assessment(nickname, avatar))
    }

    override fun pushAssessmentSentScreen() {
        navController.get().navigate(ChatFragmentDirections.assessmentSent())
    }

    override fun pushAssessmentEmptyChatScreen() {
        navController.get().navigate(ChatFragmentDirections.assessmentEmptyChat())
    }

    override fun pushOnlineCallScreen() {
        onlineCallNavigator.pushOnlineCallScreen()
    }
}
