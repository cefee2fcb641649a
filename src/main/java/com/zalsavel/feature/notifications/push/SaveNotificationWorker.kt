/*
 * Runs as a one-time WorkManager job that rebuilds a Notification from string key/value input and
 * saves it through SaveNotificationInteractor. createRequest packs a Bundle into the work input,
 * and createWork parses that input and then saves it. The interactor is resolved lazily on first
 * use by opening a dependency scope. Any error in parsing or saving passes through
 * onErrorCompleteWithLog before the completion is mapped to Result.success().
 */
package com.zalsavel.feature.notifications.push

import android.content.Context
import android.os.Bundle
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.RxWorker
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import com.zalsavel.feature.notifications.history.domain.SaveNotificationInteractor
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.onErrorCompleteWithLog
import com.zalsavel.library.notifications.Notification
import com.zalsavel.library.notifications.createEdnaNotification
import io.reactivex.Completable
import io.reactivex.Single

class SaveNotificationWorker(context: Context, params: WorkerParameters) : RxWorker(context, params) {

    /**
     * The lateinit var is set inside the install callback, which runs synchronously before install
     * returns, so it is assigned by the time it is returned.
     */
    private val interactorLazy = androidLazy {
        lateinit var saveNotification: SaveNotificationInteractor
        SaveNotificationWorkerScope().install(this) {
            saveNotification = it.getInstance(SaveNotificationInteractor::class.java, null)
        }
        return@androidLazy saveNotification
    }

    private fun createNotificationFromInput(): Notification =
        inputData.keyValueMap.createEdnaNotification()

    private fun saveNotification(notification: Notification): Completable =
        interactor.invoke(notification)

    /**
     * Delegating to interactorLazy means the scope is opened only when createWork first saves a
     * notification.
     */
    private val interactor: SaveNotificationInteractor by interactorLazy

    companion object {

        fun createRequest(bundle: Bundle): WorkRequest {
            val dataBuilder = Data.Builder()
            // Bundle.getString returns null for non-String values, so such extras are stored as
            // null in the work input.
            bundle.keySet().forEach { dataBuilder.putString(it, bundle.getString(it)) }
            val data = dataBuilder.build()
            return OneTimeWorkRequestBuilder<SaveNotificationWorker>()
                .setInputData(data)
                .build()
        }
    }

    /**
     * fromCallable defers parsing until subscription, so a parsing failure takes the same error
     * path as a failed save.
     */
    override fun createWork(): Single<Result> =
        Single.fromCallable { createNotificationFromInput() }
            .flatMapCompletable { saveNotification(it) }
            .onErrorCompleteWithLog()
            .toSingleDefault(Result.success())
}
