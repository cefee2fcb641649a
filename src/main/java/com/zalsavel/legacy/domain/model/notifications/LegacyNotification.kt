package com.zalsavel.legacy.domain.model.notifications

import org.joda.time.DateTime

/**
 * A notification of the bank's inbox; it arrives unread.
 */
data class LegacyNotification(
    val id: String,
    val text: String,
    val dateTime: DateTime,
    val isRead: Boolean = false
)
