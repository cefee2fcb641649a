/*
 * Models chat screen states. Content carries the message list and a flag for bottom appends,
 * HistoryState carries history availability and loading, and the rest carry no data.
 */
package com.zalsavel.feature.chat.presentation.chat.model

sealed class ChatState {
    class Content(val messages: List<ChatMessageItem>, val wasAddedToBottom: Boolean) : ChatState()
    object ResumeCurrentChat : ChatState()
    object Error : ChatState()
    object Empty : ChatState()
    object Loading : ChatState()
    class HistoryState(val isEnabled: Boolean, val isLoading: Boolean) : ChatState()
}
