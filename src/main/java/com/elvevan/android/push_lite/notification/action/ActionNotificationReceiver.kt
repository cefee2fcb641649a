/*
 * Handles broadcasts sent when a pushed notification is tapped. It first injects its dependencies,
 * then reads the action kind, server message id, title key and deep link from the intent extras. A
 * button tap or a deep-link tap is then passed to the injected click consumer. The consumer field
 * is lateinit, so injection must finish before it is read.
 */
package com.elvevan.android.push_lite.notification.action

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.logger.Logger
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class ActionNotificationReceiver : BroadcastReceiver() {
    @Inject
    lateinit var notificationClickConsumer: NotificationClickConsumer

    override fun onReceive(context: Context, intent: Intent?) {
        // The consumer field stays unset until this call, so it has to come before any use of it
        // below.
        DaggerInjector.getOrCreatePushComponent(context).inject(receiver = this)
        intent?.let {
            // The intent must carry a parcelable ActionType under "action"; if it is missing, this
            // throws.
            val actionType =
                intent.extras?.getParcelable<ActionType>("action")
                    ?: throw IllegalArgumentException("Action type must't be null")

            // For BUTTON, the intent action names the button and is also the extra key holding its
            // title: action "reply" reads the title from extras["reply"]. Other kinds use the enum
            // name as that key.
            val action: String =
                if (actionType == ActionType.BUTTON) intent.action!! else actionType.name

            Logger.d("Handle action: $actionType")

            // The server message id is required; a missing extra throws here.
            val messageId = intent.extras?.getString("serverMessageId")!!
            Logger.d("Handle messageId: $messageId")

            val actionTitle = intent.extras?.getString(action)
            Logger.d("Handle actionTitle: $actionTitle")

            val deepLink = intent.extras?.getString("deeplink")
            Logger.d("Handle deepLink: $deepLink")

            // Kinds other than BUTTON and DEEP_LINK are only logged. BUTTON also needs its title
            // extra to be present, or this throws.
            if (actionType == ActionType.BUTTON) {
                notificationClickConsumer.clickOnAction(
                    messageId,
                    action,
                    actionTitle!!,
                )
            } else if (actionType == ActionType.DEEP_LINK) {
                notificationClickConsumer.clickOnPush(messageId, deepLink)
            }
        }
    }
}
