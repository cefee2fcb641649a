/*
 * Declares an info message store with a replaceable set, permanent additions, a never-set check
 * and a live combined stream.
 */
package com.zalsavel.feature.data.storage.infomessages

import com.zalsavel.legacy.domain.model.info_message.InfoMessage
import io.reactivex.Observable

interface InfoMessagesStorage {
    fun isEmpty(): Boolean
    fun setAll(messages: List<InfoMessage>)
    fun addPermanently(message: InfoMessage)
    fun getAllLive(): Observable<List<InfoMessage>>
}
