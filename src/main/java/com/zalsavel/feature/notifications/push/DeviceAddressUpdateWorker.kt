/*
 * Runs a one-off background job that invokes UpdateDeviceAddressInteractor. The interactor is
 * resolved lazily through DeviceAddressUpdateWorkerScope. createRequest builds the request that
 * schedules this worker.
 */
package com.zalsavel.feature.notifications.push

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import com.zalsavel.feature.notifications.history.domain.UpdateDeviceAddressInteractor
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.onErrorCompleteWithLog
import io.reactivex.Single

class DeviceAddressUpdateWorker(context: Context, params: WorkerParameters) : RxWorker(context, params) {

    /**
     * DeviceAddressUpdateWorkerScope.install runs the block synchronously before it closes the
     * scope, so the lateinit variable is already assigned when it is returned on the last line.
     */
    private val interactorLazy: Lazy<UpdateDeviceAddressInteractor> = androidLazy {
        lateinit var updateDeviceAddress: UpdateDeviceAddressInteractor
        DeviceAddressUpdateWorkerScope().install(this) { scope ->
            updateDeviceAddress = scope.getInstance(UpdateDeviceAddressInteractor::class.java, null)
        }
        updateDeviceAddress
    }
    private val updateDeviceAddressInteractor get() = interactorLazy.value

    /**
     * The interactor's completion becomes Result.success(), and its errors first pass through
     * onErrorCompleteWithLog.
     */
    override fun createWork(): Single<Result> =
        updateDeviceAddressInteractor()
            .onErrorCompleteWithLog()
            .toSingleDefault(Result.success())

    companion object {

        // The request carries no input data and no constraints.
        fun createRequest(): WorkRequest =
            OneTimeWorkRequest.Builder(DeviceAddressUpdateWorker::class.java).build()

    }
}
