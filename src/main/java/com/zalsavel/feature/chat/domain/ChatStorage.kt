package com.zalsavel.feature.chat.domain

import io.reactivex.Observable

interface ChatStorage {
    var installId: String?

    fun getMessagesCountLive(): Observable<Int>

    fun getMessagesCount(): Int

    fun updateMessagesCount(messagesCount: Int)

    var isInChat: Boolean
}
