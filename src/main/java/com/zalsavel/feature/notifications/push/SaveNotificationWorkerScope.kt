/*
 * Builds the dependency scope the save-notification worker needs. It opens a
 * "save_notification_worker" child under "app", installs security and file modules plus
 * notification bindings, and injects the worker. It then hands the scope to a caller block and
 * closes it. Callers must fetch what they need inside that block.
 */
package com.zalsavel.feature.notifications.push

import androidx.work.RxWorker
import com.zalsavel.feature.domain.files.FilesModule
import com.zalsavel.feature.notifications.common.data.NotificationsApi
import com.zalsavel.feature.notifications.common.data.NotificationsDataRepository
import com.zalsavel.feature.notifications.common.data.NotificationsDataStorage
import com.zalsavel.feature.notifications.common.data.NotificationsStorage
import com.zalsavel.feature.notifications.common.di.NotificationsApiProvider
import com.zalsavel.feature.notifications.common.domain.NotificationsRepository
import com.zalsavel.feature.domain.logger.LogEventsDataRepository
import com.zalsavel.feature.domain.logger.LogEventsRepository
import com.zalsavel.feature.notifications.history.domain.SaveNotificationInteractor
import com.zalsavel.legacy.app.internal.di.app.SecurityModule
import com.zalsavel.library.extensions.close
import toothpick.Scope
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class SaveNotificationWorkerScope {

    fun install(worker: RxWorker, block: (Scope) -> Unit) {
        // Opening the path from "app" gives this child scope access to app-level bindings that
        // these modules do not cover.
        val scope = KTP.openScopes("app", "save_notification_worker")
            .installModules(
                // Required libraries
                SecurityModule(),
                FilesModule(),

                // Required modules
                module {
                    bind(NotificationsStorage::class).toClass<NotificationsDataStorage>()
                    bind(NotificationsRepository::class).toClass<NotificationsDataRepository>()
                    bind(LogEventsRepository::class).toClass<LogEventsDataRepository>()

                    // providesSingleton keeps one NotificationsApi per scope instance rather than
                    // creating one on each injection.
                    bind(NotificationsApi::class).toProvider<NotificationsApiProvider>().providesSingleton()

                    // Bound to itself with no target, so Toothpick builds it from its own
                    // injectable constructor using the bindings above.
                    bind(SaveNotificationInteractor::class)
                }
            )

        scope.inject(worker)
        // The block runs before close, so getInstance calls made inside it still resolve against
        // the installed modules.
        block(scope)
        scope.close()
    }

    companion object
}
