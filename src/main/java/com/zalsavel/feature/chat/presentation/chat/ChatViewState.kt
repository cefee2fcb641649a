/*
 * Immutable snapshot the chat screen renders: the newest manager message if there is one, the chat
 * state, the background and whether back navigation is shown.
 */
package com.zalsavel.feature.chat.presentation.chat

import com.zalsavel.feature.chat.presentation.chat.model.ChatMessageItem
import com.zalsavel.feature.chat.presentation.chat.model.ChatState
import com.zalsavel.feature.presentation.background.BackgroundUiEntity

data class ChatViewState(
    val lastManagerMessage: ChatMessageItem?,
    val state: ChatState,
    val background: BackgroundUiEntity,
    val showBackNavigation: Boolean
)
