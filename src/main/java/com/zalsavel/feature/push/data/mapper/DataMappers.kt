/*
 * Maps a push message's index, text, optional id and bundle to a storage entity: Chat when the id
 * is null or empty, otherwise Notification.
 */
package com.zalsavel.feature.push.data.mapper

import android.os.Bundle
import com.zalsavel.feature.push.data.entity.PushMessageStorageEntity

internal fun pushMessageStorageEntityMapper(
    index: Int,
    messageId: String?,
    text: String?,
    bundle: Bundle?
): PushMessageStorageEntity {
    return if (messageId.isNullOrEmpty()) {
        PushMessageStorageEntity.Chat(index, text, bundle)
    } else {
        // This mutates the caller's bundle in place, and the put is skipped when the bundle is
        // null.
        bundle?.putString("gateMessageId", messageId)
        PushMessageStorageEntity.Notification(index, text, bundle, messageId)
    }
}
