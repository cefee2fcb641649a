/*
 * Holds the complete, immutable screen state, which the view model replaces by copy on every
 * change. Also defines a helper that toggles the notifications switch.
 */
package com.zalsavel.feature.smsinfo.activation.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.smsinfo.activation.presentation.entity.CardUiEntity
import com.zalsavel.feature.smsinfo.activation.presentation.entity.NotificationDeliveryMethodUiEntity
import com.zalsavel.feature.smsinfo.activation.presentation.entity.SmsInfoUiEntity
import com.zalsavel.uicomponent.decoration.LabledSwitchViewState
import com.zalsavel.uicomponent.decoration.setCheckedState
import com.zalsavel.uicomponent.textlabel.TextLabelViewState

/**
 * smsInfoState tracks only the loading status, as LcenState<Unit>, while the data itself lives in
 * smsInfo. card and userPhone stay null until their loads succeed.
 */
data class NotificationsActivationViewState(
    val card: CardUiEntity?,
    val userPhone: String?,
    val smsInfo: SmsInfoUiEntity?,
    val smsInfoState: LcenState<Unit>,
    val showModalProgress: Boolean,
    val useFreePush: Boolean,
    val phoneTextLabelState: TextLabelViewState?,
    val notificationsState: LabledSwitchViewState,
    val deliveryMethod: NotificationDeliveryMethodUiEntity?,
    val deliveryInfo: String?,
    val tariffMessage: String?,
    val offerMessage: String?,
    val disabledPhoneMessage: String
)

/**
 * Returns a copy with the switch's checked flag inverted, so calling it twice restores the
 * original.
 */
fun NotificationsActivationViewState.switchNotificationState() = copy(
    notificationsState = notificationsState.setCheckedState(
        !notificationsState.isChecked
    )
)
