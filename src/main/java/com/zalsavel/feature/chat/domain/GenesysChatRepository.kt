/*
 * Declares the chat repository contract: flags for history error, empty history and assessment
 * state, a connect, bind and unBind lifecycle, observable ChatState streams for live messages and
 * for history, and Completable operations for sending, resending, removing, typing and loading
 * history.
 */
package com.zalsavel.feature.chat.domain

import com.zalsavel.feature.chat.presentation.chat.model.ChatMessageItem
import com.zalsavel.feature.chat.presentation.chat.model.ChatState
import io.reactivex.Completable
import io.reactivex.Observable

interface GenesysChatRepository {
    fun isHistoryError(): Boolean
    fun isHistoryEmpty(): Boolean
    fun isAlreadyAssessed(): Boolean
    fun isAssessmentAvailable(): Boolean

    fun setHistoryError(value: Boolean)
    fun setHistoryEmpty(value: Boolean)

    fun connect()
    /**
     * Of the three lifecycle calls, only bind returns a Completable, so only binding can report
     * completion or failure to the caller.
     */
    fun bind(): Completable
    fun unBind()

    fun messagesLive(): Observable<ChatState>
    fun historyLive(): Observable<ChatState>

    fun sendMessage(textMessage: String): Completable
    fun sendFile(path: String): Completable
    fun resendMessage(messageItem: ChatMessageItem): Completable
    fun removeMessage(messageItem: ChatMessageItem)

    fun startTyping(): Completable
    fun stopTyping(): Completable

    fun loadHistory(forced: Boolean, forcedIfEmpty: Boolean): Completable
}
