/*
 * Wraps ChatStorage with chat bookkeeping: an install id created on first use, and an unread
 * message counter that resets whenever the in-chat flag actually changes.
 */
package com.zalsavel.feature.chat.domain

import io.reactivex.Observable

import java.util.UUID

import javax.inject.Inject

class ChatInteractor @Inject constructor(
        private val chatStorage: ChatStorage
) {

    val installId: String
        get() {
            var id = chatStorage.installId
            // On the first read, a random UUID is generated and stored, so later reads return the
            // same id.
            if (id == null) {
                id = UUID.randomUUID().toString()
                chatStorage.installId = id
            }
            return id
        }

    fun getMessagesCountLive(): Observable<Int> = chatStorage.messagesCountLive

    fun incrementMessagesCount(): Int {
        val newCount = chatStorage.messagesCount + 1
        chatStorage.updateMessagesCount(newCount)
        return newCount
    }

    var isInChat: Boolean
        get() = chatStorage.isInChat
        set(value) {
            // The count resets only on a real change, so assigning the current value again keeps
            // the count.
            if (chatStorage.isInChat != value) {
                chatStorage.isInChat = value
                resetMessagesCount()
            }
        }

    fun resetMessagesCount(){
        chatStorage.updateMessagesCount(0)
    }
}
