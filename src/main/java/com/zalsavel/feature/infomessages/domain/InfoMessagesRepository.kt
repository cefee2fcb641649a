/*
 * Contract for info message storage: a list stream, a fetch taking skipCache, and an add returning
 * nothing.
 */
package com.zalsavel.feature.infomessages.domain

import com.zalsavel.legacy.domain.model.info_message.InfoMessage
import io.reactivex.Completable
import io.reactivex.Observable

interface InfoMessagesRepository {
    fun infoMessages(): Observable<List<InfoMessage>>

    fun fetchInfoMessages(skipCache: Boolean): Completable

    fun addInfoMessage(message: InfoMessage)
}
