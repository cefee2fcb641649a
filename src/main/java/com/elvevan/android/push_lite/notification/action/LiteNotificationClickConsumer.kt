/*
 * Turns notification taps into launches of the host app's launcher activity. Both paths take the
 * package's launch intent and add the tap data to it. They wrap it in an immutable PendingIntent
 * with a random request code and send it at once. The button path also cancels the notification
 * derived from the message id.
 */
package com.elvevan.android.push_lite.notification.action

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.elvevan.android.push_lite.extentions.toModInt
import com.elvevan.android.push_lite.notification.entity.NotificationAction
import kotlin.random.Random

class LiteNotificationClickConsumer(private val context: Context) :
    NotificationClickConsumer {

    /**
     * Yields null when the package has no launch intent. Otherwise it sets the intent action to
     * the button action and stores the title as an extra under that same key.
     */
    private fun generateActionIntent(action: NotificationAction) =
        generateIntent()?.apply {
            this.action = action.action
        }?.apply {
            putExtra(action.action, action.title)
        }

    private fun generateIntent(): Intent? =
        context.packageName.let {
            context.packageManager.getLaunchIntentForPackage(it)
        }

    /**
     * The message id must parse as a Long, or toLong throws. The cancel only removes a
     * notification if toModInt of that value equals the id it was posted with.
     */
    override fun clickOnAction(messageId: String, action: String, actionTitle: String) {
        val intent = generateActionIntent(
            NotificationAction(action, actionTitle)
        )

        // The random request code in [0, Int.MAX_VALUE) makes it unlikely that an earlier matching
        // PendingIntent is reused in place of this one.
        PendingIntent.getActivity(
            context,
            Random.nextInt(0, Int.MAX_VALUE),
            intent,
            PendingIntent.FLAG_IMMUTABLE,
        ).send()

        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
            messageId.toLong().toModInt()
        )
    }

    /**
     * The deep link is added as an extra only when it is non-null and a launch intent exists.
     */
    override fun clickOnPush(messageId: String, deepLink: String?) {
        val intent = generateIntent()

        deepLink?.let {
            intent?.putExtra("deeplink", it)
        }

        PendingIntent.getActivity(
            context,
            Random.nextInt(0, Int.MAX_VALUE),
            intent,
            PendingIntent.FLAG_IMMUTABLE
        ).send()
    }
}
