package com.elvevan.android.push_lite.notification.dispatcher.proxy

import android.content.Context
import android.os.Bundle
import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher
import javax.inject.Inject

/**
 * Implementation of [ProxyDispatcher] that process incoming notification without forwarding it to any external SDK.
 *
 * @param context - instance of the [Context].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class LiteProxyDispatcher(context: Context) : ProxyDispatcher {

    /**
     * Entity that processes incoming notification.
     */
    @Inject
    lateinit var notificationDispatcher: NotificationDispatcher

    /**
     * Injection runs in the constructor so notificationDispatcher is set before
     * onShortPushReceived can be called; reading the lateinit property earlier would throw.
     */
    init {
        DaggerInjector.getOrCreatePushComponent(context).inject(this)
    }

    override fun onShortPushReceived(context: Context, messageId: String?, alert: String?, bundle: Bundle) {
        // Only the bundle is used here; context, messageId and alert are ignored.
        notificationDispatcher.processRemoteMessage(bundle)
    }
}
