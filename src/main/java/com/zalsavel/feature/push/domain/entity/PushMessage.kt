/*
 * Models an incoming push as one of two shapes that share an index, notification id, channel id
 * and name, text and the raw Bundle. Being sealed, a when over it must cover both Chat and
 * Notification.
 */
package com.zalsavel.feature.push.domain.entity

import android.os.Bundle

sealed class PushMessage {

    abstract val index: Int

    abstract val notificationId: Int

    abstract val notificationChannelId: String

    abstract val notificationChannelName: String

    abstract val text: String?

    abstract val bundle: Bundle?

    data class Chat(
        override val index: Int,
        override val notificationId: Int,
        override val notificationChannelId: String,
        override val notificationChannelName: String,
        override val text: String?,
        override val bundle: Bundle?
    ) : PushMessage()

    data class Notification(
        override val index: Int,
        override val notificationId: Int,
        override val notificationChannelId: String,
        override val notificationChannelName: String,
        override val text: String?,
        override val bundle: Bundle?,
        val messageId: String?
    ) : PushMessage()
}
