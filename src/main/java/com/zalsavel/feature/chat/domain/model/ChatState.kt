/*
 * Four states of the chat connection, from disconnected to in channel.
 */
package com.zalsavel.feature.chat.domain.model

enum class ChatState {
    DISCONNECTED,
    CONNECTED,
    REQUESTING_CHAT,
    IN_CHANNEL
}
