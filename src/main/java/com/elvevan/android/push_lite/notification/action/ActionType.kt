package com.elvevan.android.push_lite.notification.action

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a tap on a notification means: one of its buttons, or the notification with its deep link.
 */
@Parcelize
enum class ActionType : Parcelable {
    BUTTON,
    DEEP_LINK
}
