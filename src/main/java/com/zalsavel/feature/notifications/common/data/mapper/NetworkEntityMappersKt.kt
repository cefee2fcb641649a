/*
 * Maps legacy notification models onto the library types: a notification's fields are copied in
 * order, and a status is rebuilt from its raw value through NotificationStatus.of.
 */
package com.zalsavel.feature.notifications.common.data.mapper

import com.zalsavel.legacy.domain.model.notifications.LegacyNotification
import com.zalsavel.legacy.domain.model.notifications.LegacyNotificationsStatus
import com.zalsavel.library.notifications.Notification
import com.zalsavel.library.notifications.NotificationStatus

fun LegacyNotification.toNotification(): Notification =
    Notification(id, text, dateTime, isRead)

internal fun LegacyNotificationsStatus.toNotificationStatus(): NotificationStatus =
    NotificationStatus.of(rawValue)
