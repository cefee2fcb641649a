/*
 * Builds an Android notification from a PushNotification by filling in a
 * NotificationCompat.Builder that the caller supplies. generate is the entry point. On API 26+ it
 * first makes sure the notification channel exists. It then sets the icon, text, vibration,
 * lights, color, one button per action, a tap intent, an expanded style, priority and sound, and
 * returns the built notification. The button and tap intents are broadcasts to
 * ActionNotificationReceiver, each tagged with an ActionType under EXTRA_ACTION and carrying the
 * server message id. getSoundUri is used for both the channel and the builder, so both point at
 * the same raw resource.
 */
package com.elvevan.android.push_lite.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.annotation.RequiresApi
import androidx.annotation.RestrictTo
import androidx.core.app.NotificationCompat
import com.elvevan.android.push_lite.image.entity.ThumbnailImage
import com.elvevan.android.push_lite.notification.action.ActionNotificationReceiver
import com.elvevan.android.push_lite.notification.action.ActionType
import com.elvevan.android.push_lite.notification.entity.PushNotification
import kotlin.random.Random

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class NotificationGenerator(private val context: Context) {

    companion object {
        /**
         * Extra key under which each broadcast stores its ActionType: BUTTON for action buttons,
         * DEEP_LINK for the content tap.
         */
        const val EXTRA_ACTION = "action"
        /**
         * On and off blink durations in milliseconds, used only when lights is not -1.
         */
        private const val DEFAULT_LIGHTS_DELAY = 1000
    }

    /**
     * Notification channels exist only from API 26, so generate calls this only behind a version
     * check.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(pushNotification: PushNotification) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // An existing channel is reused as it is. Its lights, vibration and sound are set only
        // when it is first created, and registering it again afterwards does not change them.
        var mChannel = notificationManager.getNotificationChannel(pushNotification.channelId)
        if (mChannel == null) {
            mChannel = NotificationChannel(
                pushNotification.channelId, pushNotification.channelName,
                pushNotification.channelPriority
            )

            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            // -1 means no light; any other value is used as the light color.
            if (pushNotification.lights != -1) {
                mChannel.enableLights(true)
                mChannel.lightColor = pushNotification.lights
            }
            mChannel.enableVibration(true)
            // An empty vibration list keeps the default pattern, but vibration stays enabled.
            val vibration = pushNotification.vibration.toLongArray()
            if (vibration.isNotEmpty()) {
                mChannel.vibrationPattern = vibration
            }
            // Configure the notification channel.
            mChannel.setSound(getSoundUri(pushNotification), audioAttributes)
        }
        notificationManager.createNotificationChannel(mChannel)
    }

    private fun getSoundUri(pushNotification: PushNotification): Uri {
        // Resolves a raw resource by its file name inside the app's own package.
        return Uri.parse("android.resource://${context.packageName}/raw/${pushNotification.soundFileName}")
    }

    fun generate(
        pushNotification: PushNotification,
        notificationBuilder: NotificationCompat.Builder
    ): Notification {
        //create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(pushNotification)
        }

        // An IconCompat needs API 23+, so older devices fall back to the app icon, as they do when
        // no thumbnail is given.
        when (val icon = pushNotification.thumbnailIcon) {
            is ThumbnailImage.ThumbnailIconCompat -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                notificationBuilder.setSmallIcon(icon.iconCompat)
            } else {
                notificationBuilder.setSmallIcon(context.applicationInfo.icon)
            }
            is ThumbnailImage.ThumbnailIconId -> notificationBuilder.setSmallIcon(icon.iconRes)
            null -> notificationBuilder.setSmallIcon(context.applicationInfo.icon)
        }

        // set notification title, message, ticker and vibration
        notificationBuilder
            .setContentTitle(pushNotification.title)
            .setContentText(pushNotification.message)
            .setTicker(pushNotification.message)
            .setVibrate(pushNotification.vibration.toLongArray())

        // The same -1 sentinel applies here. These builder settings matter before API 26; from API
        // 26 the channel settings are used instead.
        if (pushNotification.lights != -1) {
            notificationBuilder.setLights(
                pushNotification.lights,
                DEFAULT_LIGHTS_DELAY,
                DEFAULT_LIGHTS_DELAY
            )
        }

        // -1 leaves the default accent color unchanged.
        if (pushNotification.thumbnailIconColor != -1) {
            notificationBuilder.setColor(pushNotification.thumbnailIconColor)
        }

        val actionsList = ArrayList<NotificationCompat.Action>()
        // The action string is both the intent action and the extra key that holds the title, so
        // buttons can be told apart. Every button uses the system send icon.
        pushNotification.actions.forEach { action ->
            val actionIntent = Intent(context, ActionNotificationReceiver::class.java)
                .putExtra(EXTRA_ACTION, ActionType.BUTTON as Parcelable)
                .putExtra("serverMessageId", pushNotification.messageId)
                .putExtra(action.action, action.title)
                .setAction(action.action)

            // PendingIntents with the same request code and an equal intent are treated as one,
            // because extras are ignored in that comparison. A random request code keeps one
            // notification's extras from being replaced by another's.
            val pendingActionIntent = PendingIntent.getBroadcast(
                context, Random.nextInt(0, Int.MAX_VALUE),
                actionIntent, PendingIntent.FLAG_IMMUTABLE
            )
            val actionBuilder = NotificationCompat.Action.Builder(
                android.R.drawable.ic_menu_send,
                action.title,
                pendingActionIntent
            ).build()
            actionsList.add(actionBuilder)
        }
        actionsList.forEach(notificationBuilder::addAction)

        // set notification intent to perform deep link actions
        val intent = Intent(context, ActionNotificationReceiver::class.java)
            .putExtra(EXTRA_ACTION, ActionType.DEEP_LINK as Parcelable)
            .putExtra("serverMessageId", pushNotification.messageId)
            .putExtra("deeplink", pushNotification.deepLink)
        // The tap intent gets a random request code for the same reason, so each notification
        // keeps its own deep link and message id.
        val pendingIntent = PendingIntent.getBroadcast(
            context, Random.nextInt(0, Int.MAX_VALUE),
            intent, PendingIntent.FLAG_IMMUTABLE
        )
        notificationBuilder.setContentIntent(pendingIntent)

        //set big style
        if (pushNotification.largeIcon != null) {
            val expandedIcon = pushNotification.smallIcon ?: pushNotification.largeIcon
            notificationBuilder.setLargeIcon(expandedIcon)
            notificationBuilder.setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(pushNotification.largeIcon)
                    .bigLargeIcon(null)
                    .setBigContentTitle(pushNotification.bigTitle ?: pushNotification.title)
                    .setSummaryText(pushNotification.bigMessage ?: pushNotification.message)
            )
        } else {
            // With no picture, the text-only expanded style is used, and smallIcon becomes the
            // large icon if it is present.
            pushNotification.smallIcon?.let(notificationBuilder::setLargeIcon)
            notificationBuilder.setStyle(
                NotificationCompat.BigTextStyle()
                    .setBigContentTitle(pushNotification.bigTitle ?: pushNotification.title)
                    .bigText(pushNotification.bigMessage ?: pushNotification.message)
            )
        }

        // Priority is used before API 26; from API 26 the channel importance is used. Auto-cancel
        // removes the notification once it is tapped.
        notificationBuilder
            .setPriority(pushNotification.priority)
            .setAutoCancel(true)
            .setSound(getSoundUri(pushNotification))
            .build()

        return notificationBuilder.build()
    }
}
