/*
 * Defines the chat operations that ChatService exposes to bound clients: connecting and
 * disconnecting, history and message streams as Observable<ChatState>, assessment and history
 * flags, and sending, resending and typing as Completables for callers to subscribe to.
 */
package com.zalsavel.feature.chat.presentation.service

import com.zalsavel.feature.chat.presentation.chat.model.ChatMessageItem
import com.zalsavel.feature.chat.presentation.chat.model.ChatState
import io.reactivex.Completable
import io.reactivex.Observable

interface GenesysChatInterface {

    fun connectChat()

    fun disconnect()

    fun historyLive(): Observable<ChatState>

    fun isAlreadyAssessed(): Boolean

    fun isAssessmentAvailable(): Boolean

    fun isHistoryEmpty(): Boolean

    fun isHistoryError(): Boolean

    fun loadHistory(forced: Boolean, forcedIfEmpty: Boolean): Completable

    fun messagesLive(): Observable<ChatState>

    /**
     * Unlike resendMessage, this returns no Completable, so callers get no completion or error
     * signal.
     */
    fun removeMessage(messageItem: ChatMessageItem)

    fun resendMessage(messageItem: ChatMessageItem): Completable

    fun saveSession()

    fun sendFile(path: String): Completable

    fun sendMessage(textMessage: String): Completable

    fun startTyping(): Completable

    fun stopTyping(): Completable

}
