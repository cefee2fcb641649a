/*
 * Holds the immutable UI state for the notifications screen: the SMS info list with its loading
 * state, the switch and progress flags, and the delivery-method label and text.
 */
package com.zalsavel.feature.smsinfo.allcards.presentation

import androidx.annotation.StringRes
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import com.zalsavel.feature.smsinfo.allcards.presentation.entity.SmsInfoItemUiEntity
import com.zalsavel.uicomponent.textlabel.TextLabelViewState

data class AllCardsNotificationsViewState(
    val smsInfoList: List<SmsInfoItemUiEntity>,
    val smsInfoLcenState: LcenState<Unit>,
    val isNotificationsSwitchOn: Boolean,
    val areNotificationsEnabled: Boolean,
    val showModalProgress: Boolean,
    val useFreePush: Boolean,
    val notificationDeliveryMethodState: TextLabelViewState,
    val notificationDeliveryMethodDescription: CharSequence,
    @StringRes
    val disabledNotificationsTextRes: Int?,
    val currentDeliveryMethodHasSms: Boolean?,
    val notificationDeliveryMethod: NotificationDeliveryMethod?,
)
