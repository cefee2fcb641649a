/*
 * Publishes saved push messages through one BehaviorSubject from app memory. The typed views
 * filter that subject by subclass, and its last value also gives the latest index.
 */
package com.zalsavel.feature.push.data.storage

import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.feature.push.data.entity.PushMessageStorageEntity
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class PushMessageInMemoryStorage @Inject constructor(
        appMemory: AppMemory) : PushMessageStorage {

    private val pushMessagesCache: BehaviorSubject<PushMessageStorageEntity> by behaviorSubject(appMemory)

    /**
     * Because the subject replays its latest value, a new subscriber gets the last message only if
     * it is a Chat; any Notification is dropped from this stream.
     */
    override fun getChatMessagesLive(): Observable<PushMessageStorageEntity.Chat> {
        return pushMessagesCache
                .filter { it is PushMessageStorageEntity.Chat }
                .cast(PushMessageStorageEntity.Chat::class.java)
    }

    override fun getLive(): Observable<PushMessageStorageEntity> = pushMessagesCache

    override fun getNotificationMessagesLive(): Observable<PushMessageStorageEntity.Notification> {
        return pushMessagesCache
                .filter { it is PushMessageStorageEntity.Notification }
                .cast(PushMessageStorageEntity.Notification::class.java)
    }

    /**
     * Returns 0 before any message is saved. After saving a Notification with index 5, it returns
     * 5 whatever the message type.
     */
    override fun mostRecentPushMessageIndex(): Int = pushMessagesCache.value?.index ?: 0

    override fun savePushMessage(pushMessage: PushMessageStorageEntity) {
        pushMessagesCache.onNext(pushMessage)
    }
}
