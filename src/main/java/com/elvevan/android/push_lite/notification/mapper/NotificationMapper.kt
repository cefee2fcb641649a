/*
 * Turns an incoming push payload Bundle into a PushNotification by reading its string values,
 * filling in defaults and passing colour, vibration and action strings to the parse helpers. The
 * companion constants name the payload keys. knownKeySet marks which keys count as recognized, and
 * every other key is copied into customParams as a string. The mapper keeps no mutable state, so
 * one instance can map any number of bundles.
 */
package com.elvevan.android.push_lite.notification.mapper

import android.os.Bundle
import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.extentions.toModInt
import com.elvevan.android.push_lite.notification.entity.PushNotification
import com.elvevan.android.push_lite.utils.parseActions
import com.elvevan.android.push_lite.utils.parseColor
import com.elvevan.android.push_lite.utils.parseVibration

/**
 * Restricted to the library group, so lint flags callers from outside it.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class NotificationMapper : Mapper<Bundle, PushNotification> {
    companion object {
        const val EXTRA_MESSAGE = "alert"
        const val EXTRA_PUSH_TITLE = "title"
        const val EXTRA_PUSH_BIG_TITLE = "bigContentTitle"
        const val EXTRA_PUSH_BIG_MESSAGE = "bigContentText"
        const val EXTRA_DEEP_LINK = "deeplink"
        const val EXTRA_THUMBNAIL_ICON_URL_KEY = "smallIconURL"
        const val EXTRA_LARGE_ICON_URL_KEY = "bigContentLogoURL"
        const val EXTRA_ONLY_PUSH = "onlyPush"
        const val EXTRA_LOGO_ICON_URL_KEY = "logoURL"
        const val EXTRA_ACTIONS = "actions"
        /**
         * map never reads this key; both id and messageId come from serverMessageId, and this key
         * is only kept out of customParams.
         */
        const val EXTRA_MESSAGE_ID = "messageId"
        const val EXTRA_SERVER_MESSAGE_ID = "serverMessageId"
        const val EXTRA_LIGHTS = "lights"
        /**
         * Only the part before the first dot is kept, so "ding.mp3" becomes "ding" and "a.b.wav"
         * becomes "a".
         */
        const val EXTRA_SOUND = "sound"
        const val EXTRA_VIBRATE = "vibrate"
        /**
         * The same value fills both channelName and channelId, so every push with a given channel
         * name maps to one channel id.
         */
        const val EXTRA_CHANNEL_NAME = "NotificationChannel"
        const val EXTRA_NEW_MESSAGES_AVAILABLE = "newMessagesAvailable"
        const val EXTRA_THUMBNAIL_ICON_COLOR = "smallIconColor"
        const val EXTRA_SESSION_KEY = "sessionKey"
        const val EXTRA_PS = "ps"
        const val EXTRA_CHL_SENT_AT = "chlSentAt"
        /**
         * A string "1700" gives 1700. A Long stored under this key makes getString return null, so
         * getLong reads it instead; a non-numeric string falls through to the current time.
         */
        const val EXTRA_SET_WHEN = "setWhen"
    }

    /**
     * Builds a notification from the push payload. A missing server message id falls back to "0",
     * but a non-numeric one makes toLong throw NumberFormatException. A missing message becomes an
     * empty string, a missing channel name "Default channel", and a missing setWhen the current time.
     */
    override fun map(input: Bundle): PushNotification =
        PushNotification(
            id = input.getString(EXTRA_SERVER_MESSAGE_ID, "0").toLong().toModInt(),
            messageId = input.getString(EXTRA_SERVER_MESSAGE_ID, "0"),
            title = input.getString(EXTRA_PUSH_TITLE),
            bigTitle = input.getString(EXTRA_PUSH_BIG_TITLE),
            message = input.getString(EXTRA_MESSAGE, ""),
            bigMessage = input.getString(EXTRA_PUSH_BIG_MESSAGE),
            lights = parseColor(input.getString(EXTRA_LIGHTS)),
            thumbnailIconColor = parseColor(input.getString(EXTRA_THUMBNAIL_ICON_COLOR)),
            soundFileName = input.getString(EXTRA_SOUND)?.substringBefore("."),
            vibration = parseVibration(input.getString(EXTRA_VIBRATE)),
            deepLink = input.getString(EXTRA_DEEP_LINK),
            actions = parseActions(input.getString(EXTRA_ACTIONS)),
            channelName = input.getString(EXTRA_CHANNEL_NAME) ?: "Default channel",
            channelId = input.getString(EXTRA_CHANNEL_NAME) ?: "Default channel",
            setWhen = input.getString(EXTRA_SET_WHEN)?.toLongOrNull() ?: input.getLong(EXTRA_SET_WHEN, System.currentTimeMillis()),
            // Keys that are not known extras are passed through as additional data
            customParams = input.keySet().subtract(knownKeySet).associateWith { input.getString(it).orEmpty() }.toMutableMap()
        )

    /**
     * Keys outside this set become customParams. For example, {alert, title, promo="x"} gives
     * {promo="x"}, and a non-string extra becomes "" because getString returns null for it.
     */
    private val knownKeySet = setOf(
        EXTRA_MESSAGE,
        EXTRA_SESSION_KEY,
        EXTRA_MESSAGE_ID,
        EXTRA_SERVER_MESSAGE_ID,
        EXTRA_NEW_MESSAGES_AVAILABLE,
        EXTRA_PS,
        EXTRA_CHL_SENT_AT,
        EXTRA_SOUND,
        EXTRA_DEEP_LINK,
        EXTRA_VIBRATE,
        EXTRA_THUMBNAIL_ICON_URL_KEY,
        EXTRA_LARGE_ICON_URL_KEY,
        EXTRA_ONLY_PUSH,
        EXTRA_LOGO_ICON_URL_KEY,
        EXTRA_PUSH_BIG_MESSAGE,
        EXTRA_CHANNEL_NAME,
        EXTRA_PUSH_BIG_TITLE,
        EXTRA_ACTIONS,
        EXTRA_LIGHTS,
        EXTRA_PUSH_TITLE,
        EXTRA_THUMBNAIL_ICON_COLOR,
        EXTRA_SET_WHEN
    )
}
