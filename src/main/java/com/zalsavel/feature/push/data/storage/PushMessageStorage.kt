/*
 * Contract for a live stream of push messages, views of it filtered by message type, and the index
 * of the latest message.
 */
package com.zalsavel.feature.push.data.storage

import com.zalsavel.feature.push.data.entity.PushMessageStorageEntity
import io.reactivex.Observable

interface PushMessageStorage {
    fun getChatMessagesLive(): Observable<PushMessageStorageEntity.Chat>
    fun getLive(): Observable<PushMessageStorageEntity>
    fun getNotificationMessagesLive(): Observable<PushMessageStorageEntity.Notification>
    /**
     * Reflects only the most recently saved message.
     */
    fun mostRecentPushMessageIndex(): Int
    fun savePushMessage(pushMessage: PushMessageStorageEntity)
}
