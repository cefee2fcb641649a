/*
 * Cancels the chat's system notification through NotificationController, as an Rx task.
 */
package com.zalsavel.feature.chat.domain

import com.zalsavel.feature.push.NotificationController
import io.reactivex.Completable
import javax.inject.Inject

class CancelChatNotificationsInteractor @Inject constructor(
        private val notificationController: NotificationController
) {

    private fun cancelChatNotification() {
        // id of the chat notification
        notificationController.cancelNotification(15666)
    }

    /**
     * fromAction does nothing until subscribed and runs the cancellation again on each
     * subscription.
     */
    fun invoke(): Completable =
        Completable.fromAction(::cancelChatNotification)
}
