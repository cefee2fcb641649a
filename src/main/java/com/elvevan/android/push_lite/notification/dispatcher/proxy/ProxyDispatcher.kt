package com.elvevan.android.push_lite.notification.dispatcher.proxy

import android.content.Context
import android.os.Bundle

/**
 * Entity is responsible for forwarding incoming notification to an external SDK.
 * Can be thought as external notification processing point.
 */
internal interface ProxyDispatcher {

    /**
     * Processes incoming notification and forwards it to external SDK or processes to native [NotificationCompat].
     *
     * @param context   - instance of the [Context].
     * @param messageId - notification ID.
     * @param alert     - push message.
     * @param bundle    - incoming data bundle.
     */
    fun onShortPushReceived(context: Context, messageId: String?, alert: String?, bundle: Bundle)
}
