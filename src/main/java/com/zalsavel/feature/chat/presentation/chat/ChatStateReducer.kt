/*
 * Keeps the chat screen from dropping back to Loading after it has shown content, an empty chat or
 * a resumed chat. It stores the last accepted state. For a rejected state, reduce returns null and
 * leaves the stored state unchanged.
 */
package com.zalsavel.feature.chat.presentation.chat

import com.zalsavel.feature.chat.presentation.chat.model.ChatState
import javax.inject.Inject
import kotlin.reflect.KClass

class ChatStateReducer @Inject constructor() {

    /**
     * Если предыдущее состояние есть в stateClasses - то нельзя переходить в Loading
     */
    private val stateClasses: List<KClass<out ChatState>> = listOf(
        ChatState.Content::class,
        ChatState.Empty::class,
        ChatState.ResumeCurrentChat::class
    )

    private var currentState: ChatState? = null

    fun reduce(newState: ChatState): ChatState? {
        val state = currentState

        // Example: after Content, Loading returns null. On the first call nothing is stored, so
        // Loading is accepted and stored.
        return if (newState is ChatState.Loading && state != null && stateClasses.contains(state::class)) {
            null
        } else {
            currentState = newState
            newState
        }
    }
}
