package com.zalsavel.library.notifications

import org.joda.time.DateTime

/**
 * One message of the notifications history.
 */
data class Notification(
    val id: String,
    val text: String,
    val dateTime: DateTime,
    val isRead: Boolean
)
