/*
 * Marks a push message as read in the background through WorkManager. sendMessageRead puts the
 * message id into the work input and enqueues a one-time request. When WorkManager runs the
 * worker, the Dagger component fills configuration and pushRepo. The id is then given a server
 * prefix if it has none, added to local unread storage and sent to the remote API, and the ids the
 * server returns are broadcast. Server errors are broadcast as errors and end the work as failed.
 */
package com.elvevan.android.push_lite

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.exception.PushServerErrorException
import com.elvevan.android.push_lite.exception.PushServerInteractionException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.PushRepo
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class MessageReadWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    companion object {

        private const val EXTRA_KEY_ID = "key.id"

        /**
         * Each call enqueues its own request with no constraints, so WorkManager decides when it
         * runs.
         */
        fun sendMessageRead(context: Context, messageId: String) {
            val inputData = Data.Builder().putString(EXTRA_KEY_ID, messageId)

            val workRequest: WorkRequest = OneTimeWorkRequestBuilder<MessageReadWorker>()
                .setInputData(inputData.build())
                .build()

            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var pushRepo: PushRepo

    init {
        // Must run before doWork, because every method here reads the lateinit fields, and they
        // throw if read before injection.
        DaggerInjector.getOrCreateLibComponent(context).inject(this)
    }

    // Ids without a server prefix are bound to the primary server
    private fun getMessageId(inputData: Data): String? {
        val bundleKeyId = inputData.getString(EXTRA_KEY_ID) ?: return null

        val pushMessageId = bundleKeyId

        // Example: with primaryServerId "main", the id "42" becomes "main:42", while "other:42" is
        // returned unchanged.
        return if (pushMessageId.contains(":")) {
            pushMessageId
        } else {
            configuration.primaryServerId + ":" + pushMessageId
        }
    }

    private fun delegateIntent() {
        Logger.d("Handle ACTION_READ_MESSAGE")

        getMessageId(inputData)?.let { id ->
            val messageIds = hashSetOf(id)
            // The id is stored before the remote call, and the whole stored set, not just this id,
            // is what gets sent.
            pushRepo.localPreferences.addUnreadMessageIds(messageIds)

            Logger.d("Run mark message as read messageIds = $messageIds")
            val markedIds =
                pushRepo.remoteApi.markMessagesAsRead(pushRepo.localPreferences.getUnreadMessageIds())

            PushBroadcastReceiver.messagesWereRead(
                applicationContext,
                configuration.permissionsPrefix,
                ArrayList(markedIds)
            )
            // This runs only after the server call and the broadcast return, so if
            // markMessagesAsRead throws, this run leaves the stored ids in place.
            pushRepo.localPreferences.removeUnreadMessages()
        }
    }

    override fun doWork(): Result {
        Logger.d("Start MessageReceiverWorker...")

        try {
            delegateIntent()
        } catch (exception: PushServerErrorException) {
            Logger.e("Message read handling failed " + exception.message)
            PushBroadcastReceiver.sendError(
                context, configuration.permissionsPrefix, exception.errorMessage
            )
            return Result.failure()
        } catch (exception: PushServerInteractionException) {
            Logger.e("Message read handling failed " + exception.message)
            PushBroadcastReceiver.sendError(
                context, configuration.permissionsPrefix, exception.message
            )
            return Result.failure()
        }

        return Result.success()
    }
}
