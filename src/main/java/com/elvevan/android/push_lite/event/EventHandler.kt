/*
 * Forwards each new push message to the notifier obtained from the injector's push component,
 * which is either created for the given context or reused if it already exists.
 */
package com.elvevan.android.push_lite.event

import android.content.Context
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier
import com.elvevan.android.push_lite.notification.entity.PushNotification

internal class EventHandler(context: Context) {

    private var messageNotifier: NewPushMessageNotifier =
        DaggerInjector.getOrCreatePushComponent(context).newPushMessageNotifier()

    fun onNewPushMessage(message: PushNotification) {
        messageNotifier.notify(message)
    }
}
