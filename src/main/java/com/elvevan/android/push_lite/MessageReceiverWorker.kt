/*
 * Pulls new push messages and read receipts from the push server in the background, one
 * WorkManager job per call to sendMessageReceived. The job reads the session key, server id and
 * optional message id from its input. doSync then runs either a plain paging loop or a
 * location-enriched one, chosen by configuration. Each page's messages are acknowledged to the
 * server and broadcast, and read ids are broadcast too. The sync token is saved per server, so the
 * next page, or the next job, continues from it. Server errors stop the loop, are broadcast, and
 * end the work as failed.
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
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class MessageReceiverWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    companion object {

        private const val EXTRA_KEY_SESSION = "key.session"
        private const val EXTRA_KEY_SERVER_ID = "key.serverId"

        private const val EXTRA_KEY_ID = "key.id"

        /**
         * Session key, server id and message id may be null. A missing server id falls back to the
         * primary server in doSync.
         */
        fun sendMessageReceived(context: Context, sessionKey: String?, serverId: String?, messageId: String? = null) {
            val inputData = Data.Builder()
                .putString(EXTRA_KEY_SESSION, sessionKey)
                .putString(EXTRA_KEY_SERVER_ID, serverId)
                .putString(EXTRA_KEY_ID, messageId)

            // No unique work name is set, so two calls give two independent jobs that may overlap
            // for the same server.
            val workRequest: WorkRequest = OneTimeWorkRequestBuilder<MessageReceiverWorker>()
                .setInputData(inputData.build())
                .build()

            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var pushController: IPushController

    @Inject
    lateinit var pushRepo: PushRepo

    init {
        // Fills configuration, pushController and pushRepo. Every sync step reads them, so this
        // must happen before doWork.
        DaggerInjector.getOrCreateLibComponent(context).inject(this)
    }

    private fun delegateIntent() {
        Logger.d("Handle ACTION_RECEIVED_MESSAGE")

        doSync(inputData)
    }

    /**
     * An empty list does nothing. removeUnreadMessages takes no ids, so what it clears does not
     * depend on which ids the server listed here.
     */
    private fun storeReadMessages(readMessageIds: List<String>) {
        if (readMessageIds.isNotEmpty()) {
            pushRepo.localPreferences.removeUnreadMessages()

            Logger.d("Read message ids: $readMessageIds")

            PushBroadcastReceiver.messagesWereRead(
                applicationContext, configuration.permissionsPrefix, ArrayList(readMessageIds)
            )
        }
    }

    private fun storeReceivedMessages(receivedMessages: List<PushMessage>) {
        if (receivedMessages.isNotEmpty()) {
            Logger.d("Received message ids count: [${receivedMessages.size}] ")

            // Duplicate ids in one page collapse into one entry. The full stored set is then
            // marked received, and it can still hold ids from a run where markMessagesAsRead
            // threw, since removal follows that call.
            val receivedMessageIds = receivedMessages.map { it.messageId }.toHashSet()

            pushRepo.localPreferences.addReceivedMessageIds(receivedMessageIds)
            pushRepo.remoteApi.markMessagesAsReceived(pushRepo.localPreferences.getReceivedMessageIds())
            pushRepo.localPreferences.removeReceivedMessages()

            // Messages are broadcast only after the acknowledgement returns. If it throws, this
            // page is not broadcast and the exception ends the sync.
            PushBroadcastReceiver.saveMessages(
                applicationContext, configuration.permissionsPrefix, ArrayList(receivedMessages)
            )
        }
    }

    /**
     * Sends one server request per step until the server stops asking for more or returns nothing.
     * The token is saved after each step's messages are handled, so a failed run resumes from the
     * last handled page.
     */
    private fun sync(sessionKey: String?, serverId: String) {
        Logger.d("Sync: sessionKey = $sessionKey serverId = $serverId")

        var hasMoreSteps = true

        // Starts from the token stored for this server id, so each server keeps its own paging
        // position.
        var syncToken = pushRepo.localPreferences.getSyncToken(serverId)

        while (hasMoreSteps) {
            Logger.d("Sync one step: sessionKey = $sessionKey syncToken = $syncToken serverId = $serverId")
            val receivedMessagesSync =
                pushRepo.remoteApi.getMessages(sessionKey, syncToken, serverId)
            Logger.d("syncOneStep received: $receivedMessagesSync")
            hasMoreSteps = if (receivedMessagesSync != null) {
                storeReceivedMessages(receivedMessagesSync.pushMessages)

                storeReadMessages(receivedMessagesSync.readMessageIds)

                val newNeedYetAnotherRequest =
                    receivedMessagesSync.needYetAnotherRequest ?: false
                if (newNeedYetAnotherRequest) {
                    Logger.d("doSync: has more messages")
                }

                // A null token, or the literal text "null", keeps the previous token, so the next
                // request reuses it.
                if ((receivedMessagesSync.nextSyncToken != null) && (receivedMessagesSync.nextSyncToken != "null")) {
                    syncToken = receivedMessagesSync.nextSyncToken
                    pushRepo.localPreferences.setSyncToken(syncToken, serverId)
                }
                newNeedYetAnotherRequest
            } else {
                Logger.d("doSync: has no more messages")
                false
            }
            Logger.d("doSync: step finished")
        }
    }

    /**
     * Uses the same paging and token rules as sync, but every request also carries geoMessageId
     * and the current coordinates.
     */
    private fun syncWithEnrichment(sessionKey: String?, serverId: String, geoMessageId: String?) {
        Logger.d("SyncWithEnrichment: sessionKey = $sessionKey serverId = $serverId")

        var hasMoreSteps = true

        var syncToken = pushRepo.localPreferences.getSyncToken(serverId)

        while (hasMoreSteps) {
            // The location is read again on every step. With no provider or no location, latitude
            // and longitude are sent as null.
            val locationProvider = pushController.locationProvider

            val location = locationProvider?.location
            val longitude = location?.longitude?.toString()
            val latitude = location?.latitude?.toString()

            Logger.d("Sync one step with enrichment: sessionKey = $sessionKey syncToken = $syncToken serverId = $serverId geoMessageId = $geoMessageId longitude = $longitude latitude = $latitude")
            val syncResponse =
                pushRepo.remoteApi.getMessagesWithEnrichment(
                    sessionKey,
                    syncToken,
                    serverId,
                    geoMessageId,
                    latitude,
                    longitude
                )
            Logger.d("syncOneStep received: $syncResponse")
            hasMoreSteps = if (syncResponse != null) {
                storeReceivedMessages(syncResponse.pushMessages)

                storeReadMessages(syncResponse.readMessageIds)

                val newNeedYetAnotherRequest =
                    syncResponse.needYetAnotherRequest ?: false
                if (newNeedYetAnotherRequest) {
                    Logger.d("doSync: has more messages")
                }

                if ((syncResponse.nextSyncToken != null) && (syncResponse.nextSyncToken != "null")) {
                    syncToken = syncResponse.nextSyncToken
                    pushRepo.localPreferences.setSyncToken(syncToken, serverId)
                }
                newNeedYetAnotherRequest
            } else {
                Logger.d("doSync: has no more messages")
                false
            }
            Logger.d("doSync: step finished")
        }
    }

    fun doSync(data: Data) {
        val sessionKey = data.getString(EXTRA_KEY_SESSION)

        val serverId = data.getString(EXTRA_KEY_SERVER_ID) ?: configuration.primaryServerId

        Logger.d("Run sync with serverId = $serverId, sessionKey = $sessionKey")

        // The message id from the input is used only on the enrichment path; plain sync ignores
        // it.
        if (configuration.isEnableMessagesEnrichment) {
            val pushMessageId = data.getString(EXTRA_KEY_ID)
            syncWithEnrichment(sessionKey, serverId, pushMessageId)
        } else {
            sync(sessionKey, serverId)
        }
    }

    override fun doWork(): Result {
        Logger.d("Start MessageReceiverWorker...")

        // Only these two push exception types are caught. The error-response type broadcasts its
        // errorMessage, while the interaction type broadcasts its message, and both return
        // failure, which WorkManager does not retry.
        try {
            delegateIntent()
        } catch (exception: PushServerErrorException) {
            Logger.e("Message receive handling failed " + exception.message)
            PushBroadcastReceiver.sendError(
                context, configuration.permissionsPrefix, exception.errorMessage
            )
            return Result.failure()
        } catch (exception: PushServerInteractionException) {
            Logger.e("Message receive handling failed " + exception.message)
            PushBroadcastReceiver.sendError(
                context, configuration.permissionsPrefix, exception.message
            )
            return Result.failure()
        }

        return Result.success()
    }
}
