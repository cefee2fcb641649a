/*
 * Holds session info messages in two groups, a replaceable regular list and an append-only
 * permanent list, and pushes their concatenation, regular first, to a behavior subject. Every
 * write republishes, but nothing is emitted until setAll has run once, so permanent messages added
 * earlier appear only after the first set.
 */
package com.zalsavel.feature.data.storage.infomessages

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.base.data.storage.list
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.legacy.data.storage.LegacyMessagesStorage
import com.zalsavel.legacy.domain.model.info_message.InfoMessage
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class InfoMessagesInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : InfoMessagesStorage, LegacyMessagesStorage {

    /**
     * Null means never set, which is what isEmpty checks, so setting an empty list still counts as
     * not empty.
     */
    private var infoMessages: List<InfoMessage>? by memory.nullable()
    private val permanentlyAddedInfoMessages: MutableList<InfoMessage> by memory.list()
    private val infoMessagesSubject: BehaviorSubject<List<InfoMessage>> by memory.behaviorSubject()

    // Publishes only once the regular messages have been set
    private fun publishInfoMessages() = infoMessages?.let { notNullInfoMessages ->
        infoMessagesSubject.onNext(notNullInfoMessages + permanentlyAddedInfoMessages)
    }

    override fun isEmpty() = infoMessages == null
    override fun setAll(messages: List<InfoMessage>) {
        infoMessages = messages
        publishInfoMessages()
    }

    override fun addPermanently(message: InfoMessage) {
        permanentlyAddedInfoMessages.add(message)
        publishInfoMessages()
    }

    /**
     * Returns the subject itself, so subscribers get the latest combined list at once and then
     * each republish.
     */
    override fun getAllLive(): Observable<List<InfoMessage>> = infoMessagesSubject
}
