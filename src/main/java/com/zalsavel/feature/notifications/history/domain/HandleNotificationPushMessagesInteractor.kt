/*
 * Subscribes to the stored live stream of push messages, maps each one to a domain entity using
 * the resource reader, and hands it to the push handler.
 */
package com.zalsavel.feature.notifications.history.domain

import com.zalsavel.feature.push.PushHandler
import com.zalsavel.feature.push.data.storage.PushMessageStorage
import com.zalsavel.feature.push.domain.mapper.toDomainEntity
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Completable
import javax.inject.Inject

internal class HandleNotificationPushMessagesInteractor @Inject constructor(
    private val pushMessageStorage: PushMessageStorage,
    private val notificationHandler: PushHandler,
    private val resourceReader: ResourceReader
) {

    operator fun invoke(): Completable {
        return pushMessageStorage.getNotificationMessagesLive()
            .map { it.toDomainEntity(resourceReader) }
            .flatMapCompletable(notificationHandler::handlePush)
    }

}
