/*
 * Listens to chat push messages from push message storage, converts each one into a domain
 * PushMessage with the help of ResourceReader, and hands it to the push handler.
 */
package com.zalsavel.feature.chat.domain

import com.zalsavel.feature.push.PushHandler
import com.zalsavel.feature.push.data.entity.PushMessageStorageEntity
import com.zalsavel.feature.push.data.storage.PushMessageStorage
import com.zalsavel.feature.push.domain.entity.PushMessage
import com.zalsavel.feature.push.domain.mapper.toDomainEntity
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Completable
import javax.inject.Inject

class HandleChatPushMessagesInteractor @Inject constructor(
    private val pushMessageStorage: PushMessageStorage,
    private val notificationHandler: PushHandler,
    private val resourceReader: ResourceReader
) {

    private fun PushMessageStorageEntity.Chat.toDomainMessage(): PushMessage = this.toDomainEntity(resourceReader)

    /**
     * flatMapCompletable starts each handler Completable as its message arrives, without waiting
     * for earlier ones. The result completes only after the storage stream and all handlers
     * complete, and an error from any of them ends it.
     */
    operator fun invoke(): Completable =
        pushMessageStorage.getChatMessagesLive()
            .map { it.toDomainMessage() }
            .flatMapCompletable(notificationHandler::handlePush)
}
