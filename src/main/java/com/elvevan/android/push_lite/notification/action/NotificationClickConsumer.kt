/*
 * Contract through which the notification receiver hands off button and deep-link taps, each keyed
 * by server message id.
 */
package com.elvevan.android.push_lite.notification.action

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface NotificationClickConsumer {
    fun clickOnAction(messageId: String, action: String, actionTitle: String)

    fun clickOnPush(messageId: String, deepLink: String?)
}
