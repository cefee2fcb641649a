/*
 * Registers the device's push tokens with the server as one unique background job. register
 * enqueues under a fixed name with KEEP, so a request made while one is still pending or running
 * is dropped. doWork gets a token (the bare token when the only client is "gcm", otherwise JSON
 * built from every client's token) and sends it through pushRepo.remoteApi. It then stores the
 * returned device address and token in localPreferences and reports changes or failures through
 * PushBroadcastReceiver. When the stored address, token and library version match the current
 * ones, it asks MessageReceiverWorker to send message-received.
 */
package com.elvevan.android.push_lite

import android.content.Context

import androidx.annotation.RestrictTo
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.exception.InvalidTokenException
import com.elvevan.android.push_lite.exception.PushServerErrorException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.utils.PushUtils
import com.elvevan.android.push_lite.utils.Strings

import java.io.IOException
import java.util.HashMap

import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class RegistrationWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    companion object {
        private const val WORKER_NAME = "com.elvevan.android.push_lite.RegistrationWorker"

        fun register(context: Context) {
            Logger.d("Start registration")

            val workRequest = OneTimeWorkRequest.Builder(
                RegistrationWorker::class.java
            ).build()

            WorkManager.getInstance(context)
                .enqueueUniqueWork(WORKER_NAME, ExistingWorkPolicy.KEEP, workRequest)
        }
    }

    @Inject
    lateinit var pushRepo: PushRepo

    @Inject
    lateinit var configuration: Configuration

    init {
        // Injection runs in the constructor so the lateinit fields are ready before doWork.
        DaggerInjector.getOrCreateLibComponent(context).inject(this)
    }

    @Throws(InvalidTokenException::class)
    private fun getPushToken(context: Context): String? {
        val pushClients = configuration.pushClients
        val fcmClient = pushClients["gcm"]
        // With several clients, one whose getToken throws IOException is left out of the map. For
        // example, with "gcm" and "hms" where "hms" fails, the JSON holds only the "gcm" entry.
        return if (pushClients.size == 1 && fcmClient != null) {
            try {
                return fcmClient.getToken(context)
            } catch (e: IOException) {
                Logger.e("Failed get token from FCM: ${e.message}")
                return null
            }
        } else {
            HashMap<String, String>(pushClients.size).apply {
                pushClients.forEach { pushClient ->
                    try {
                        put(pushClient.key, pushClient.value.getToken(context))
                    } catch (e: IOException) {
                        Logger.e("Failed get token from ${pushClient.key}: ${e.message}")
                    }
                }
            }.let { PushUtils.pushAddressToJson(it) }
        }
    }

    /**
     * Token and version are stored together because verifyToSendMessageReceived compares both.
     */
    private fun saveRegisterData(newPushToken: String?) {
        pushRepo.localPreferences.localPushToken = newPushToken
        pushRepo.localPreferences.libVersion = "3.4.0"
    }

    /**
     * True only when a device address is stored and the saved token and version equal the current
     * ones, which holds once saveRegisterData has run in this run or an earlier one.
     */
    private fun verifyToSendMessageReceived(newPushToken: String?): Boolean {
        return pushRepo.localPreferences.deviceAddress != null
                && Strings.equals(pushRepo.localPreferences.localPushToken, newPushToken)
                && Strings.equals(pushRepo.localPreferences.libVersion, "3.4.0")
    }

    override fun doWork(): Result {
        Logger.d("Start RegistrationWorker...")

        val currentToken = try {
            getPushToken(applicationContext)
        } catch (e: InvalidTokenException) {
            Logger.d("Current push token is invalid. ${e.message}")
            null
        }

        // Reached when the sole "gcm" client throws IOException or InvalidTokenException is
        // raised; the server is not contacted.
        if (currentToken == null) {
            Logger.d("Cancel registration")

            return Result.failure()
        }

        Logger.d("Current push token: $currentToken")

        try {
            val response = pushRepo.remoteApi.register(applicationContext, currentToken)
            response.deviceAddress?.let {
                // The new address is stored and broadcast only when it differs from the stored
                // one.
                if (it != pushRepo.localPreferences.deviceAddress) {
                    Logger.d("Send device address updated deviceAddress: ${response.deviceAddress.deviceAddress}")

                    pushRepo.localPreferences.deviceAddress = it
                    PushBroadcastReceiver.sendDeviceAddressUpdated(
                        context,
                        configuration.permissionsPrefix,
                        response.deviceAddress.deviceAddress
                    )
                }

                // The token is saved only when the server returned a device address, so a failed
                // response leaves the stored token unchanged.
                if (!Strings.equals(pushRepo.localPreferences.localPushToken, currentToken)) {
                    saveRegisterData(currentToken)

                    Logger.d("Send new receiver id")
                    PushBroadcastReceiver.sendNewReceiverId(
                        context,
                        configuration.permissionsPrefix,
                        currentToken
                    )
                }
            } ?: run {
                // serviceError is preferred over systemError's code; when neither is present the
                // failure message is null.
                val failedMessage = response.serviceError?.let {
                    "response.serviceError: $it"
                } ?: response.systemError?.errorCode?.let {
                    "response.systemError.errorCode: $it"
                }

                PushBroadcastReceiver.sendDeviceAddressUpdateFailed(
                    context,
                    configuration.permissionsPrefix,
                    failedMessage
                )
            }

            // Checked after both branches, so after a failed response it can still pass on data
            // saved by an earlier run.
            if (verifyToSendMessageReceived(currentToken)) {
                Logger.d("Send message received force = false, serverId = null ")

                MessageReceiverWorker.sendMessageReceived(context, null, null)
            }
        } catch (e: PushServerErrorException) {
            // Only PushServerErrorException is caught here; it is broadcast as a failure and ends
            // the work with a failure result.
            Logger.e("Failed to complete token refresh: ${e.message}")
            PushBroadcastReceiver.sendDeviceAddressUpdateFailed(
                context,
                configuration.permissionsPrefix,
                "Failed to complete token refresh: ${e.message}"
            )
            return Result.failure()
        }

        return Result.success()
    }
}
