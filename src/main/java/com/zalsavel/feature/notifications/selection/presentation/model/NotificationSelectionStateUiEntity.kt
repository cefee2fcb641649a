/*
 * Screen state: an optional caption, the methods shown, the selected method id if any, and the ids
 * of enabled methods.
 */
package com.zalsavel.feature.notifications.selection.presentation.model

data class NotificationSelectionStateUiEntity(
    val captionMessage: String?,
    val notificationMethods: List<NotificationMethodUiEntity>,
    val selectedNotificationMethodId: String?,
    val enabledDeliveryMethodsIds: List<String>,
)
