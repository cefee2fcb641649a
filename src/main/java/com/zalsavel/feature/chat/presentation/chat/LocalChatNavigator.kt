/*
 * Transitions the chat screen can request: back, assessment screens, online call.
 */
package com.zalsavel.feature.chat.presentation.chat

interface LocalChatNavigator {
    fun pop()

    fun pushAssessmentScreen(nickname: String, avatar: String?)

    fun pushAssessmentSentScreen()

    fun pushAssessmentEmptyChatScreen()

    fun pushOnlineCallScreen()
}
