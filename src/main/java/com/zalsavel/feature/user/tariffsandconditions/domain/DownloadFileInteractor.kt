/*
 * Starts a file download through the system DownloadManager. invoke wraps enqueueDownload in a
 * Completable scheduled with scheduleIoToUi, so nothing runs until subscription, and the file is
 * saved in the app's external Downloads directory under a name cut from the URL.
 */
package com.zalsavel.feature.user.tariffsandconditions.domain

import android.app.DownloadManager
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zalsavel.legacy.data.network.getDownloadManagerRequest
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import java.io.File
import javax.inject.Inject

internal class DownloadFileInteractor @Inject constructor(
    private val activity: FragmentActivity,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(url: String, mimeType: String): Completable = Completable.fromAction { enqueueDownload(url, mimeType) }
        .scheduleIoToUi(scheduler)

    private fun enqueueDownload(url: String, mimeType: String) {
        val requestDownload = getDownloadManagerRequest(
            url = url,
            fileDestination = File(
                activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                extractFileName(url)
            ),
            mimeType = mimeType,
        )

        // If the DownloadManager service is unavailable, nothing is enqueued and the Completable
        // still completes.
        ContextCompat.getSystemService(
            activity,
            DownloadManager::class.java
        )?.enqueue(requestDownload)
    }

    private fun extractFileName(url: String): String {
        val slash = url.lastIndexOf('/')
        val end = url.indexOf('?', slash)
        return url.substring(slash until if (end == -1) url.length else end)
    }
}
