/*
 * Maps stored push messages to domain push messages, picking a notification id, channel id and
 * localized channel name for each variant. Chat messages all share one fixed notification id and
 * channel. Notification messages take an id derived from the server message id in their bundle,
 * and have their own channel.
 */
package com.zalsavel.feature.push.domain.mapper

import com.zalsavel.feature.push.R
import com.zalsavel.feature.push.data.entity.PushMessageStorageEntity
import com.zalsavel.feature.push.domain.entity.Edna
import com.zalsavel.feature.push.domain.entity.PushMessage
import com.zalsavel.library.resources.ResourceReader

fun PushMessageStorageEntity.toDomainEntity(
    resourceReader: ResourceReader
): PushMessage {
    return when (this) {
        is PushMessageStorageEntity.Chat -> {
            PushMessage.Chat(
                index = index,
                notificationId = CHAT_NOTIFICATION_ID,
                notificationChannelId = CHAT_NOTIFICATION_CHANNEL_ID,
                notificationChannelName = resourceReader.getString(
                    R.string.system_notification_channel_name_chat
                ),
                text = text,
                bundle = bundle
            )
        }
        is PushMessageStorageEntity.Notification -> {
            // Server message id folded into the Int range; falls back to the stored index
            val notificationId = bundle
                ?.let { with(Edna) { it.getServerMessageId() } }
                ?.toLongOrNull()
                ?.rem(Int.MAX_VALUE)
                ?.toInt()
                ?: index
            // For example, a server id of "4294967299" gives 4294967299 rem 2147483647 = 5. A
            // missing bundle, a missing id or a non-numeric id falls back to index.
            PushMessage.Notification(
                index = index,
                notificationId = notificationId,
                notificationChannelId = EDNA_NOTIFICATION_CHANNEL_ID,
                notificationChannelName = resourceReader.getString(
                    R.string.system_notification_channel_name_notifications
                ),
                text = text,
                bundle = bundle,
                messageId = messageId
            )
        }
    }
}

/**
 * Channel ids are constant strings, so each call maps a variant to the same channel.
 */
const val EDNA_NOTIFICATION_CHANNEL_ID = "EDNA_CHANNEL_ID"
const val CHAT_NOTIFICATION_CHANNEL_ID = "CHAT_CHANNEL_ID"
const val CHAT_NOTIFICATION_ID = 15666
