/*
 * Immutable snapshot of the notification history screen: its state, the notifications and the
 * delivery method (both nullable), and a modal-progress flag.
 */
package com.zalsavel.feature.notifications.history.presentation

import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import com.zalsavel.library.notifications.Notification

data class NotificationHistoryViewState(
    val notificationState: NotificationHistoryState,
    val notifications: List<Notification>?,
    val deliveryMethod: NotificationDeliveryMethod?,
    val showModalProgress: Boolean
)
