/*
 * Produces a local PDF file for a money operation's check. invoke fetches the check URL and builds
 * the target file in the app's external Downloads directory. If the file exists, it is emitted
 * after a short delay. Otherwise a download is enqueued through the system DownloadManager, and
 * the file is emitted only after complete is called with the matching id. downloadId and
 * downloadComplete are shared between the download chain and complete, so only the most recent
 * download can release a waiting stream.
 */
package com.zalsavel.feature.moneyoperations.check.domain

import android.app.DownloadManager
import android.content.Context
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.check.domain.entity.DetailedCheckDestinationDomainEntity
import com.zalsavel.legacy.data.network.getDownloadManagerRequest
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.date.asDateTimeStamp
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.CompletableSubject
import org.joda.time.LocalDateTime
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetDetailedCheckDestinationInteractor @Inject constructor(
    private val repository: MoneyOperationCheckRepository,
    private val resourceReader: ResourceReader,
    private val threadScheduler: ThreadScheduler,
    private val globalBuildConfig: GlobalBuildConfig,
    private val activity: FragmentActivity
) : LifecycleObserver {

    /**
     * Completes at most once per download; a new one is created before each download starts.
     */
    private var downloadComplete = CompletableSubject.create()
    /**
     * Null until the first enqueue succeeds, so complete ignores any id received before that.
     */
    private var downloadId: Long? = null

    /**
     * The destination is built inside map, so its file name is fixed when the URL arrives. The
     * pair then carries the URL as first and the destination as second into the branch chosen by
     * resolveDestination.
     */
    operator fun invoke(
        operationId: String
    ): Observable<LcenState<DetailedCheckDestinationDomainEntity>> = repository
        .getDetailedCheckUrl(operationId)
        .map { url -> url to createDestination(operationId) }
        .scheduleIoToUi(threadScheduler)
        .flatMap { pair -> pair.resolveDestination() }
        .toLcenEventObservable()

    private fun Pair<String, DetailedCheckDestinationDomainEntity>.resolveDestination() =
        if (second.file.exists()) delayThenEmit()
        else downloadThenEmit()

    /**
     * Rescheduled after delay because delay alone emits on RxJava's computation scheduler.
     */
    private fun Pair<String/* url */, DetailedCheckDestinationDomainEntity>.delayThenEmit() =
        second.let { entity ->
            Single.just(entity)
                .delay(200, TimeUnit.MILLISECONDS)
                .scheduleIoToUi(threadScheduler)
        }

    /**
     * The new subject is created and stored while this chain is assembled, before the enqueue runs
     * on subscription. A completion for the new download id therefore always reaches the subject
     * this chain waits on.
     */
    private fun Pair<String, DetailedCheckDestinationDomainEntity>.downloadThenEmit() =
        startDownload()
            .andThen(CompletableSubject.create().also { downloadComplete = it })
            .andThen(Single.just(second))

    private fun Pair<String, DetailedCheckDestinationDomainEntity>.startDownload() =
        downloadThenStoreId()
            .ignoreElement()

    /**
     * Storing the id on success lets complete match the later notification; startDownload then
     * drops the id from the stream.
     */
    private fun Pair<String, DetailedCheckDestinationDomainEntity>.downloadThenStoreId() =
        Single.fromCallable { enqueueDownload() }
            .doOnSuccess { id -> downloadId = id }

    /**
     * The request targets the destination file with type application/pdf and a localized
     * description. enqueue returns the id DownloadManager uses for this download.
     */
    private fun Pair<String, DetailedCheckDestinationDomainEntity>.enqueueDownload(): Long {
        val file = second.file
        val description = activity.getString(R.string.money_operation_check_downloading)
        val request = getDownloadManagerRequest(first, file, "application/pdf").setDescription(description)

        return (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
            .enqueue(request)
    }

    /**
     * Ids from other downloads are ignored, so only the download started by the latest
     * downloadThenEmit can finish its stream.
     */
    fun complete(receivedDownloadId: Long) {
        if (receivedDownloadId == downloadId) {
            downloadComplete.onComplete()
        }
    }

    /**
     * The file name is a string resource formatted with the operation id and the current date-time
     * stamp, so calls made at different moments can produce different paths.
     */
    private fun createDestination(moneyOperationId: String): DetailedCheckDestinationDomainEntity =
        File(
            activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            resourceReader.getString(
                R.string.money_operation_check_file_name,
                moneyOperationId,
                LocalDateTime.now().asDateTimeStamp()
            )
        ).useCheckerAuthority()

    /**
     * The authority is applicationId plus ".check"; for example, application id a.b gives
     * a.b.check.
     */
    private fun File.useCheckerAuthority(): DetailedCheckDestinationDomainEntity =
        DetailedCheckDestinationDomainEntity(this, "${globalBuildConfig.applicationId}.check")
}
