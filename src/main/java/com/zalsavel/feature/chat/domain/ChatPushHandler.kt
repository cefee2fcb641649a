/*
 * Turns chat pushes into a system notification that shows how many messages arrived while the user
 * was away from the chat. handlePush wraps the work in Completable.fromAction, so nothing runs
 * until the Completable is subscribed. Each shown notification bumps the stored counter and is
 * posted under the push's notificationId. Tapping it opens the app's launch activity with extras
 * that point at the chat graph.
 */
package com.zalsavel.feature.chat.domain

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import com.zalsavel.feature.chat.R
import com.zalsavel.feature.chat.presentation.chat.ChatFragmentArgs
import com.zalsavel.feature.data.storage.bottomnavigation.BottomNavigationStateStorage
import com.zalsavel.feature.push.NotificationController
import com.zalsavel.feature.push.PushHandler
import com.zalsavel.feature.push.domain.entity.PushMessage
import com.zalsavel.library.resources.ResourceReader

import io.reactivex.Completable

import javax.inject.Inject

class ChatPushHandler @Inject internal constructor(
    private val context: Context,
    private val resourceReader: ResourceReader,
    private val chatInteractor: ChatInteractor,
    private val bottomNavigationStateStorage: BottomNavigationStateStorage,
    private val notificationController: NotificationController
) : PushHandler {

    override fun handlePush(pushMessage: PushMessage): Completable = Completable.fromAction {
        showChatNotification(pushMessage)
    }

    private fun showChatNotification(pushMessage: PushMessage) {
        // Non-chat pushes complete without effect.
        if(pushMessage !is PushMessage.Chat) return

        val isInChat = chatInteractor.isInChat
        // Returning here also leaves the counter unchanged, because the increment comes later.
        if(isInChat) return

        // Notification channels exist only from Android O, so older versions skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationController.createNotificationChannel(pushMessage.notificationChannelId, pushMessage.notificationChannelName)
        }

        val newMessagesCount = chatInteractor.incrementMessagesCount()

        // Example: with two unread messages the counter becomes 3, the plural form for quantity 3
        // is formatted with 3, and the result is placed into the base text.
        val messageBody = resourceReader.getString(R.string.chat_notification_text_base, resourceReader.getQuantityString(R.plurals.new_message_plurals, newMessagesCount, newMessagesCount))

        val notification: Notification = notificationController
            .createNotificationBuilder(pushMessage.notificationChannelId)
            .setContentIntent(createContentIntent(context, pushMessage.index))
            .setContentText(messageBody)
            .build()

        notificationController.notifyNotification(pushMessage.notificationId, notification)
    }

    @Suppress("SameParameterValue")
    private fun createContentIntent(context: Context, requestCode: Int): PendingIntent {
        val intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.let {
            it.putExtra("destinationId", intArrayOf(R.id.chat_graph))
            it.putExtra("bundle", ChatFragmentArgs(bottomNavigationStateStorage.viewed).toBundle())
        }
        // The request code is pushMessage.index, and FLAG_UPDATE_CURRENT replaces the extras of an
        // existing matching PendingIntent, so the bottom navigation state in the bundle is
        // refreshed.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

}
