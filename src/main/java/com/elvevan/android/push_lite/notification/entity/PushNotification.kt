package com.elvevan.android.push_lite.notification.entity

import android.graphics.Bitmap
import com.elvevan.android.push_lite.image.entity.ThumbnailImage

/**
 * Entity that holds information about received notification.
 */
data class PushNotification(

    val id: Int,

    val messageId: String,

    /**
     * Notification "title"
     */
    val title: String? = null,

    /**
     * Big notification "title"
     */
    val bigTitle: String? = null,

    /**
     * Notification "message"
     */
    val message: String? = null,

    /**
     * Notification "big message"
     */
    val bigMessage: String? = null,

    /**
     * Notification thumbnail icon
     */
    val thumbnailIcon: ThumbnailImage? = null,

    /**
     * Notification small icon
     */
    val smallIcon: Bitmap? = null,

    /**
     * Notification banner image
     */
    val largeIcon: Bitmap? = null,

    /**
     * Indicates if notification should light the screen.
     * Could be presented as HEX color constant.
     */
    val lights: Int = -1,

    /**
     * Notification small icon color.
     * Could be presented as HEX color constant.
     */
    val thumbnailIconColor: Int = -1,

    /**
     * Sound file name associated with notification
     */
    val soundFileName: String? = null,

    /**
     * Indicates if notification should vibrate device.
     */
    val vibration: List<Long> = emptyList(),

    /**
     * Date of when notification was triggered.
     */
    val setWhen: Long = System.currentTimeMillis(),

    /**
     * Notification deeplink.
     */
    val deepLink: String? = null,

    val actions: List<NotificationAction> = emptyList(),

    val priority: Int = DEFAULT_PRIORITY,

    /**
     * Notification channel ID.
     */
    val channelId: String = DEFAULT_CHANNEL_NAME,

    /**
     * Notification channel name.
     */
    val channelName: String = DEFAULT_CHANNEL_NAME,

    /**
     * Notification channel importance/priority.
     */
    val channelPriority: Int = DEFAULT_CHANNEL_PRIORITY,

    val customParams: MutableMap<String, String> = LinkedHashMap()

) {
    /**
     * copy() keeps the original setWhen and shares the same customParams map, because defaults
     * apply only when a value is not passed.
     */
    companion object {
        /**
         * Default for both channelId and channelName, so the default channel's ID and visible name
         * are the same string; public, unlike the priority defaults.
         */
        const val DEFAULT_CHANNEL_NAME = "Default channel"
        private const val DEFAULT_CHANNEL_PRIORITY = 4
        private const val DEFAULT_PRIORITY = 1
    }
}
