/*
 * The only event in this sealed set asks the screen to show the dialog for disabling
 * notifications.
 */
package com.zalsavel.feature.smsinfo.activation.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal sealed class NotificationsActivationEvent : Event {
    object ShowDisableNotificationsDialog : NotificationsActivationEvent()
}
