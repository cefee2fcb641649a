/*
 * Backs the app-facing controller with the push repo's local preferences. The uid is read and
 * written straight through them, the address comes from the stored device address, and init hands
 * registration to RegistrationWorker. The location provider is only held here for other parts to
 * read.
 */
package com.elvevan.android.push_lite

import android.content.Context
import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.PushRepo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class InnerPushControllerImpl(
    private val context: Context,
    private val pushRepo: PushRepo,
    private val configuration: Configuration
) : IPushController {

    override var deviceUid: String?
        get() = pushRepo.localPreferences.deviceUuid
        set(value) {
            pushRepo.localPreferences.deviceUuid = value
        }

    /**
     * Null when no device address has been stored yet.
     */
    override val deviceAddress: String?
        get() = pushRepo.localPreferences.deviceAddress?.deviceAddress

    override var locationProvider: IPushController.LocationProvider? = null

    override fun init() = RegistrationWorker.register(context)
}
