/*
 * Builds a short-lived Toothpick scope that lets DeviceAddressUpdateWorker resolve
 * UpdateDeviceAddressInteractor. The worker passes itself and a block to install. The scope is
 * opened, injected into the worker and handed to the block, then closed.
 */
package com.zalsavel.feature.notifications.push

import androidx.work.RxWorker
import com.zalsavel.feature.notifications.common.data.NotificationsApi
import com.zalsavel.feature.notifications.common.data.NotificationsDataRepository
import com.zalsavel.feature.notifications.common.data.NotificationsDataStorage
import com.zalsavel.feature.notifications.common.data.NotificationsStorage
import com.zalsavel.feature.notifications.common.di.NotificationsApiProvider
import com.zalsavel.feature.notifications.common.domain.NotificationsRepository
import com.zalsavel.feature.notifications.history.domain.UpdateDeviceAddressInteractor
import com.zalsavel.legacy.app.internal.di.app.SecurityModule
import com.zalsavel.library.extensions.close
import toothpick.Scope
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class DeviceAddressUpdateWorkerScope {

    fun install(worker: RxWorker, block: (Scope) -> Unit) {
        // This opens the "app" scope and its "device_address_update_worker" child. Types that are
        // not bound below are looked up in "app".
        val scope = KTP.openScopes("app", "device_address_update_worker")
            .installModules(
                SecurityModule(),
                module {
                    bind<NotificationsStorage>().toClass<NotificationsDataStorage>()
                    bind<NotificationsRepository>().toClass<NotificationsDataRepository>()
                    // A single NotificationsApi is shared by everything resolved from this scope.
                    bind<NotificationsApi>().toProvider<NotificationsApiProvider>().providesSingleton()

                    // Binding the interactor to itself lets Toothpick construct it with the
                    // bindings above.
                    bind<UpdateDeviceAddressInteractor>()
                }
            )
        scope.inject(worker)
        block(scope)
        // The scope is closed right after the block, so instances must be fetched inside the
        // block, not later.
        scope.close()
    }

    companion object {}
}
