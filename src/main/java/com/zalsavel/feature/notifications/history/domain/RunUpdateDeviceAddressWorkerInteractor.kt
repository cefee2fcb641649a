/*
 * Enqueues the request built by DeviceAddressUpdateWorker.createRequest with WorkManager; every
 * invoke call enqueues a new request and never reuses or replaces an earlier one.
 */
package com.zalsavel.feature.notifications.history.domain

import android.content.Context
import androidx.work.WorkManager
import com.zalsavel.feature.notifications.push.DeviceAddressUpdateWorker
import javax.inject.Inject

class RunUpdateDeviceAddressWorkerInteractor @Inject constructor(
	private val context: Context
) {
	// region ------------------------------------------------- API -------------------------------------------------

	fun invoke() {
		WorkManager.getInstance(context).enqueue(DeviceAddressUpdateWorker.createRequest())
	}

	// endregion
}
