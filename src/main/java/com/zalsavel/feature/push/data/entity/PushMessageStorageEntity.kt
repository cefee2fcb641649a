/*
 * Push messages kept in local storage, as a sealed pair: chat and notification variants share
 * index, text and bundle, and only notifications keep a message id.
 */
package com.zalsavel.feature.push.data.entity

import android.os.Bundle

sealed class PushMessageStorageEntity {
    abstract val bundle: Bundle?
    abstract val index: Int
    abstract val text: String?

    data class Chat(
        override val index: Int,
        override val text: String?,
        override val bundle: Bundle?
    ) : PushMessageStorageEntity()

    data class Notification(
        override val index: Int,
        override val text: String?,
        override val bundle: Bundle?,
        val messageId: String?
    ) : PushMessageStorageEntity()
}
