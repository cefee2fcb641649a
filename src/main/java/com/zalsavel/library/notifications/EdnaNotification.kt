package com.zalsavel.library.notifications

import org.joda.time.DateTime

/**
 * The inbox entry of a bank push, read from the push's data as the push SDK delivers it: its server
 * message id and its alert text; it is unread and dated when it arrives.
 */
fun Map<String, Any?>.createEdnaNotification(): Notification = Notification(
    id = checkNotNull(this["serverMessageId"] ?: this["gateMessageId"]) { "push without a message id" }.toString(),
    text = this["alert"]?.toString().orEmpty(),
    dateTime = DateTime.now(),
    isRead = false
)
