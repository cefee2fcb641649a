/*
 * Handles an incoming push message. Each message's notification id is recorded after handling. For
 * notification messages, the bundle is optionally queued for saving through
 * SaveNotificationWorker, and receipt is reported to analytics. The notification is then shown
 * through PushSender, with its text and deeplink adjusted for whether the user is registered.
 */
package com.zalsavel.feature.notifications.push

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.work.WorkManager
import com.elvevan.android.push_lite.PushSender
import com.zalsavel.feature.api.deeplink.DeeplinkFeature
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.notifications.common.domain.NotificationsAnalytics
import com.zalsavel.feature.push.NotificationController
import com.zalsavel.feature.push.PushHandler
import com.zalsavel.feature.push.R
import com.zalsavel.feature.push.data.repository.NotifiedNotificationsRepository
import com.zalsavel.feature.push.domain.entity.Edna
import com.zalsavel.feature.push.domain.entity.PushMessage
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Completable
import javax.inject.Inject

class EdnaPushHandler @Inject constructor(
    private val context: Context,
    private val registrationFeature: RegistrationFeature,
    private val deeplinkFeature: DeeplinkFeature,
    private val resourceReader: ResourceReader,
    private val notificationController: NotificationController,
    private val pushSender: PushSender,
    private val notifiedNotificationsRepository: NotifiedNotificationsRepository,
    private val analytics: NotificationsAnalytics
) : PushHandler {

    /**
     * fromAction runs the handling when the Completable is subscribed. The id is stored only if
     * handling does not throw, and it is stored for every message type.
     */
    override fun handlePush(pushMessage: PushMessage): Completable =
        Completable.fromAction {
            handleNotificationPush(pushMessage)
        }.andThen(notifiedNotificationsRepository.addNotifiedNotificationId(pushMessage.notificationId))

    private fun handleNotificationPush(pushMessage: PushMessage) {
        // Messages that are not notifications skip display and only get their id recorded.
        if (pushMessage !is PushMessage.Notification) return
        // With a null bundle, saving and analytics are skipped, but the notification is still
        // shown.
        pushMessage.bundle?.let { bundle ->
            if (!bundle.isLinkAction()) {
                WorkManager.getInstance(context)
                    .enqueue(SaveNotificationWorker.createRequest(bundle))
            }
            analytics.pushNotificationReceived(pushMessage.messageId)
        }
        showNotification(pushMessage)
    }

    private fun Bundle.isLinkAction(): Boolean {
        val actionType = getString("action_type")
        return actionType == "deeplink" ||
                actionType == "browser" ||
                actionType == "webview_story"
    }

    private fun showNotification(notification: PushMessage.Notification) {
        // Notification channels exist only on Android 8.0 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationController.createNotificationChannel(
                channelId = notification.notificationChannelId,
                channelName = notification.notificationChannelName
            )
        }

        val bundle = notification.bundle
        val channelId = notification.notificationChannelId

        // Unregistered users see a generic resource string instead of the push text.
        val text = if (registrationFeature.isUserRegistered()) {
            notification.text
        } else {
            resourceReader.getString(R.string.notification_default_text)
        }
        // Unregistered users always get null from resolveDeeplink, so they land on
        // "notifications_history_deeplink".
        val deeplinkUrl = resolveDeeplink(text, bundle) ?: "notifications_history_deeplink"

        notification.copy(
            text = text,
            bundle = with(Edna) {
                // The bundle is rebuilt with isHandled = true plus the resolved channel and
                // deeplink before it is passed to PushSender.
                bundle.usePushParameters(
                    context = context,
                    isHandled = true,
                    notificationChannelId = channelId,
                    deeplink = deeplinkUrl
                )
            }
        ).let { updatedNotification ->
            pushSender.sendPush(
                messageId = updatedNotification.messageId,
                text = updatedNotification.text,
                bundle = updatedNotification.bundle
            )
        }
    }

    // Deeplinks are only resolved for registered users; a link in the text wins over the bundle.
    private fun resolveDeeplink(text: String?, bundle: Bundle?): String? {
        val deeplinkUrl = text.orEmpty().split(" ").find { it.startsWith("openbank://") }
            ?: bundle?.let { deeplinkFeature.createDeeplinkUrlFromPushBundle(it) }
        return deeplinkUrl.takeIf { registrationFeature.isUserRegistered() }
    }
}
