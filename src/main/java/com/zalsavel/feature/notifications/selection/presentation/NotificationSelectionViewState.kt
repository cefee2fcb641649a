/*
 * Immutable snapshot of the selection screen; the view model swaps it whole via copy and derives
 * its list and progress LiveData from it.
 */
package com.zalsavel.feature.notifications.selection.presentation

import com.zalsavel.feature.notifications.selection.presentation.model.NotificationMethodUiEntity

data class NotificationSelectionViewState(
    val captionMessage: String?,
    val notificationMethods: List<NotificationMethodUiEntity>,
    val selectedNotificationMethodId: String?,
    val showModalProgress: Boolean,
    val enabledDeliveryMethodsIds: List<String>,
    val isSmsInfoActivated: Boolean
)
