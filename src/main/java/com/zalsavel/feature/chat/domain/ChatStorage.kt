/*
 * Storage contract for the install id, unread count with live updates, and in-chat flag.
 */
package com.zalsavel.feature.chat.domain

import io.reactivex.Observable

interface ChatStorage {
    var installId: String?

    val messagesCountLive: Observable<Int>

    val messagesCount: Int

    fun updateMessagesCount(messagesCount: Int)

    var isInChat: Boolean
}
