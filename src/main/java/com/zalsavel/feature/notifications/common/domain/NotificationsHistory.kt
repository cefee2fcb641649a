/*
 * One page of loaded notifications plus the offset returned with it.
 */
package com.zalsavel.feature.notifications.common.domain

import com.zalsavel.library.notifications.Notification

data class NotificationsHistory(
    val newOffset: Int,
    val notifications: List<Notification>
)
