/*
 * Turns an incoming push into background work and handles each server message id once. onNewPush
 * copies the push's extras and the delivery-service name into WorkManager input data. doWork
 * rebuilds a Bundle from that data, rejects pushes PushUtils does not accept, and uses flags in
 * pushRepo.localPreferences to skip duplicates. Technical pushes (a session key but no alert) are
 * only recorded, while an ordinary push with a new session key is either drawn by
 * NotificationDispatcher or broadcast to the app. Each non-technical push that passes the check
 * then gets a received acknowledgement sent to the server and through the push client.
 */
package com.elvevan.android.push_lite

import android.content.Context
import android.os.Bundle

import androidx.annotation.RestrictTo
import androidx.core.os.bundleOf
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.utils.PushUtils

import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class PushSenderWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    companion object {
        private const val EXTRA_PNS_NAME = "extra.pns_name"
        private const val PUSH_SERVER_CODE = "ps"
        private const val PUSH_SESSION_KEY = "sessionKey"
        private const val PUSH_SERVER_MESSAGE_ID = "serverMessageId"
        private const val PUSH_MESSAGE_ID = "messageId"
        private const val PUSH_ALERT = "alert"
        private const val PUSH_ONLY_SHORT_MESSAGE = "onlyPush"
        private const val FORCE_DRAW_NOTIFICATION = "forceDrawNotification"

        /**
         * Each extra is read with getString, so an extra that is not a String arrives in the input
         * data as null.
         */
        fun onNewPush(context: Context, pnsName: String, incomeMessage: Bundle) {
            Logger.d("Send new push")

            val inputData = Data.Builder().apply {
                incomeMessage.keySet().forEach { key ->
                    putString(key, incomeMessage.getString(key))
                }
                // The delivery-service name is written after the extras, so it replaces an extra
                // with the same key; doWork reads it back to choose the push client for the
                // acknowledgement.
                putString(EXTRA_PNS_NAME, pnsName)
            }.build()
            val workRequest = OneTimeWorkRequest.Builder(PushSenderWorker::class.java)
                .setInputData(inputData)
                .build()
            WorkManager.getInstance(context)
                .enqueue(workRequest)
        }
    }

    @Inject
    lateinit var pushRepo: PushRepo

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var notificationDispatcher: NotificationDispatcher

    /**
     * Injection runs in the constructor so the lateinit fields are set before WorkManager calls
     * doWork.
     */
    init {
        DaggerInjector.getOrCreatePushComponent(context).inject(this)
    }

    /**
     * Only a missing alert counts: sessionKey "abc" with no alert gives true, but sessionKey "abc"
     * with alert "" gives false and is handled as a normal push.
     */
    private fun isTechnicalPush(pushMessage: Bundle): Boolean {
        val sessionKey = pushMessage.getString(PUSH_SESSION_KEY)
        val alertMessage = pushMessage.getString(PUSH_ALERT)

        return !sessionKey.isNullOrEmpty() && alertMessage == null
    }

    /**
     * The server call and the push-client acknowledgement are independent; a failing server call
     * is only logged, so the client acknowledgement still runs.
     */
    private fun sendReceivedToServer(serverId: String, pushMessage: Bundle, pnsName: String?) {
        val serverMessageId: String? = pushMessage.getString(PUSH_SERVER_MESSAGE_ID)
        if (serverMessageId != null) {
            Logger.d("Sending push received to server")
            try {
                pushRepo.remoteApi.markPushAsReceived(
                    serverMessageId,
                    serverId,
                    pnsName
                )
            } catch (e: java.lang.Exception) {
                Logger.d("markPushAsReceived exception: $e")
            }
        } else {
            Logger.d("Empty serverMessageId, can`t send received to server")
        }

        // The client is chosen by the name stored in onNewPush; without it no client-side
        // acknowledgement is sent.
        if (pnsName != null) {
            configuration.getPushClient(pnsName).sendAck(
                context = context,
                messageId = pushMessage.getString(PUSH_MESSAGE_ID)
            )
        } else {
            Logger.d("Empty serverMessageId, can`t send received to server")
        }
    }

    override fun doWork(): Result {
        Logger.d("Start PushSenderWorker...")

        // Every input value was stored as a String, so the getString reads below find them in this
        // Bundle.
        val bundle = bundleOf(
            *inputData.keyValueMap.toList().toTypedArray()
        )

        // A failure result ends this request without a retry, and no acknowledgement is sent.
        if (!PushUtils.isEdnaPush(bundle)) {
            Logger.d("Can`t find required params in push/data")
            return Result.failure()
        }

        val serverCode = bundle.getString(PUSH_SERVER_CODE)
        val serverId = configuration.getServerId(serverCode)
        val serverMessageId = bundle.getString(PUSH_SERVER_MESSAGE_ID)

        // An already handled id skips display and MessageReceiverWorker but still reaches the
        // acknowledgement at the end.
        if (pushRepo.localPreferences.isPushReceived(serverMessageId)) {
            Logger.d("push with same serverMessageId is already handled")
        } else {
            val sessionKey = bundle.getString(PUSH_SESSION_KEY)

            if (isTechnicalPush(bundle)) {
                // A repeated technical push returns here; technical pushes are never acknowledged
                // anyway.
                if (pushRepo.localPreferences.isTechnicalPushReceived(serverMessageId)) {
                    return Result.success()
                }

                Logger.d("Technical push $bundle is coming...")

                pushRepo.localPreferences.markTechnicalPushReceived(serverMessageId)
            } else {
                // Marking before display means a rerun with the same id takes the already-handled
                // branch above.
                pushRepo.localPreferences.markPushReceived(serverMessageId)

                // A second push with the same session key but a new server id is marked received
                // but not shown again.
                if (!pushRepo.localPreferences.containsSessionKey(sessionKey)) {
                    pushRepo.localPreferences.addSessionKey(sessionKey)

                    val alertMessage = bundle.getString(PUSH_ALERT)

                    Logger.d("New edna push message received: alertText = $alertMessage with data: $bundle")

                    // For example serverId "s1" and serverMessageId "42" give "s1:42".
                    val messageIdentifier = "$serverId:$serverMessageId"

                    Logger.d("Show push bundle: $bundle")
                    // toBoolean is true only for "true" in any case; a missing flag gives null and
                    // so false, making the broadcast the default path.
                    val forcedInternalNotification =
                        bundle.getString(FORCE_DRAW_NOTIFICATION).toBoolean()
                    Logger.d("Show push internal: $forcedInternalNotification")

                    if (forcedInternalNotification) {
                        notificationDispatcher.processRemoteMessage(bundle)
                    } else {
                        PushBroadcastReceiver.sendNewPushMessage(
                            context,
                            configuration.permissionsPrefix,
                            messageIdentifier,
                            alertMessage,
                            bundle
                        )
                    }
                }
            }

            // Pushes flagged as short-only carry no full message content
            if (bundle.containsKey(PUSH_ONLY_SHORT_MESSAGE) && bundle.getString(PUSH_ONLY_SHORT_MESSAGE)
                    .toBoolean()
            ) {
                Logger.d("Message without full content")
            } else {
                Logger.d("Message has full content")

                // Reached for both technical and ordinary pushes on their first arrival, unless
                // the short-only flag is "true".
                MessageReceiverWorker.sendMessageReceived(context, sessionKey, serverId, serverMessageId)
            }
        }

        // Send push `received` to server and to push delivery service
        if (!isTechnicalPush(bundle)) {
            Logger.d("Sending push received (to server and cloud)")
            sendReceivedToServer(serverId, bundle, inputData.getString(EXTRA_PNS_NAME))
        }

        return Result.success()
    }
}
