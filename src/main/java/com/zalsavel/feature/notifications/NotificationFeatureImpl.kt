/*
 * Implements the notifications feature API by handing each call to an interactor resolved from the
 * Edna notification scope. Each interactor sits behind its own Lazy, so it is resolved on its
 * first read and reused after that. Construction starts two subscriptions that are never disposed:
 * incoming push messages are handled off the UI thread, and each live device-address emission
 * triggers the update worker. The two Observable properties are built during construction, so the
 * notifications interactor is resolved at that point even though it is held lazily.
 */
package com.zalsavel.feature.notifications

import android.annotation.SuppressLint
import com.zalsavel.feature.api.notifications.NotificationFeature
import com.zalsavel.feature.notifications.common.domain.ChangeNotificationsStatusInteractor
import com.zalsavel.feature.notifications.common.domain.GetNotificationsStatusInteractor
import com.zalsavel.feature.notifications.history.domain.CancelPushesInteractor
import com.zalsavel.feature.notifications.history.domain.ClearNotificationsInteractor
import com.zalsavel.feature.notifications.history.domain.HandleNotificationPushMessagesInteractor
import com.zalsavel.feature.notifications.history.domain.ImplicitlyTurnOnNotificationsInteractor
import com.zalsavel.feature.notifications.history.domain.NotificationsInteractor
import com.zalsavel.feature.notifications.history.domain.ResetNotificationsInteractor
import com.zalsavel.feature.notifications.history.domain.RunUpdateDeviceAddressWorkerInteractor
import com.zalsavel.feature.notifications.push.EdnaNotificationScope
import com.zalsavel.feature.push.data.storage.DeviceAddressStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.notifications.NotificationStatus
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

/**
 * The suppression covers the local lateinit vars, which carry each instance out of the install
 * lambda so the Lazy block can return it.
 */
@Suppress("LateinitUsage")
internal class NotificationFeatureImpl @Inject constructor(
        private val ednaNotificationScope: EdnaNotificationScope,
        private val threadScheduler: ThreadScheduler,
) : NotificationFeature {

    private val resetNotifications: Lazy<ResetNotificationsInteractor> = androidLazy {
        // Reading this var after install throws UninitializedPropertyAccessException if install
        // has not run the block before returning. The same holds for every Lazy below.
        lateinit var resetNotifications: ResetNotificationsInteractor
        ednaNotificationScope.install { resetNotifications = getInstance(ResetNotificationsInteractor::class.java, null) }
        resetNotifications
    }

    private val clearNotifications: Lazy<ClearNotificationsInteractor> = androidLazy {
        lateinit var clearNotifications: ClearNotificationsInteractor
        ednaNotificationScope.install { clearNotifications = getInstance(ClearNotificationsInteractor::class.java, null) }
        clearNotifications
    }

    private val implicitlyTurnOnNotifications: Lazy<ImplicitlyTurnOnNotificationsInteractor> = androidLazy {
        lateinit var implicitlyTurnOnNotifications: ImplicitlyTurnOnNotificationsInteractor
        ednaNotificationScope.install {
            implicitlyTurnOnNotifications = getInstance(ImplicitlyTurnOnNotificationsInteractor::class.java, null)
        }
        implicitlyTurnOnNotifications
    }

    private val runUpdateDeviceAddressWorker: Lazy<RunUpdateDeviceAddressWorkerInteractor> = androidLazy {
        lateinit var runUpdateDeviceAddressWorker: RunUpdateDeviceAddressWorkerInteractor
        ednaNotificationScope.install {
            runUpdateDeviceAddressWorker = getInstance(RunUpdateDeviceAddressWorkerInteractor::class.java, null)
        }
        runUpdateDeviceAddressWorker
    }

    private val notificationsInteractor: Lazy<NotificationsInteractor> = androidLazy {
        lateinit var notificationsInteractor: NotificationsInteractor
        ednaNotificationScope.install { notificationsInteractor = getInstance(NotificationsInteractor::class.java, null) }
        notificationsInteractor
    }

    private val handleNotificationPushMessages: Lazy<HandleNotificationPushMessagesInteractor> = androidLazy {
        lateinit var handleNotificationPushMessagesInteractor: HandleNotificationPushMessagesInteractor
        ednaNotificationScope.install {
            handleNotificationPushMessagesInteractor =
                    getInstance(HandleNotificationPushMessagesInteractor::class.java, null)
        }
        handleNotificationPushMessagesInteractor
    }

    private val cancelPushes: Lazy<CancelPushesInteractor> = androidLazy {
        lateinit var cancelPushesInteractor: CancelPushesInteractor
        ednaNotificationScope.install { cancelPushesInteractor = getInstance(CancelPushesInteractor::class.java, null) }
        cancelPushesInteractor
    }

    private val getNotificationsStatus: Lazy<GetNotificationsStatusInteractor> = androidLazy {
        lateinit var getNotificationsStatusInteractor: GetNotificationsStatusInteractor
        ednaNotificationScope.install {
            getNotificationsStatusInteractor = getInstance(GetNotificationsStatusInteractor::class.java, null)
        }
        getNotificationsStatusInteractor
    }

    private val changeNotificationsStatus: Lazy<ChangeNotificationsStatusInteractor> = androidLazy {
        lateinit var changeNotificationsStatusInteractor: ChangeNotificationsStatusInteractor
        ednaNotificationScope.install {
            changeNotificationsStatusInteractor = getInstance(ChangeNotificationsStatusInteractor::class.java, null)
        }
        changeNotificationsStatusInteractor
    }

    private val deviceAddressStorage: Lazy<DeviceAddressStorage> = androidLazy {
        lateinit var storage: DeviceAddressStorage
        ednaNotificationScope.install { storage = getInstance(DeviceAddressStorage::class.java, null) }
        storage
    }

    /**
     * This block must stay below the Lazy declarations, because Kotlin runs initializers in
     * declaration order. If it ran earlier, the accessors it calls would read Lazy fields that are
     * still null.
     */
    init {
        subscribePushMessages()
        subscribeDeviceAddressLive()
    }

    /**
     * This initializer runs after the init block and resolves the notifications interactor right
     * away. Every subscriber gets this same Observable instance rather than a fresh call.
     */
    override val hasUnreadNotifications: Observable<Boolean> = notificationsInteractor().hasUnreadNotifications()
    override val hasNotifications: Observable<Boolean> = notificationsInteractor().hasNotifications()

    private fun cancelPushesInteractor(): CancelPushesInteractor = cancelPushes.value
    private fun changeNotificationsStatusInteractor(): ChangeNotificationsStatusInteractor = changeNotificationsStatus.value
    private fun clearNotificationsInteractor(): ClearNotificationsInteractor = clearNotifications.value
    private fun deviceAddressStorage(): DeviceAddressStorage = deviceAddressStorage.value
    private fun getNotificationsStatusInteractor(): GetNotificationsStatusInteractor = getNotificationsStatus.value
    private fun handleNotificationPushMessagesInteractor(): HandleNotificationPushMessagesInteractor = handleNotificationPushMessages.value
    private fun implicitlyTurnOnNotificationsInteractor(): ImplicitlyTurnOnNotificationsInteractor = implicitlyTurnOnNotifications.value
    private fun notificationsInteractor(): NotificationsInteractor = notificationsInteractor.value
    private fun resetNotificationsInteractor(): ResetNotificationsInteractor = resetNotifications.value
    private fun runUpdateDeviceAddressWorkerInteractor(): RunUpdateDeviceAddressWorkerInteractor = runUpdateDeviceAddressWorker.value

    /**
     * The Disposable is dropped, so the subscription lasts as long as the upstream does. An error
     * is logged, and under RxJava rules it ends the stream, so no further pushes are handled after
     * the first failure.
     */
    @SuppressLint("CheckResult")
    private fun subscribePushMessages() {
        // Values are ignored on success, so any effects of handling push messages happen inside
        // the interactor. scheduleIoToUi takes its threads from threadScheduler.
        handleNotificationPushMessagesInteractor()
                .invoke()
                .scheduleIoToUi(threadScheduler)
                .subscribe({}, { Timber.e(it) })
    }

    /**
     * No scheduler is applied here, so the worker interactor is invoked on whatever thread getLive
     * emits on. Every emission, including a repeated address, invokes it again.
     */
    @SuppressLint("CheckResult")
    private fun subscribeDeviceAddressLive() {
        // Resolving the storage and the worker interactor happens during construction through this
        // call chain. The subscription's Disposable is discarded here too.
        deviceAddressStorage()
                .getLive()
                .subscribe({ runUpdateDeviceAddressWorkerInteractor().invoke() }, { Timber.e(it) })
    }

    /**
     * The interactor is resolved on the caller's thread when this is called; the returned
     * Completable is passed through unchanged.
     */
    override fun cancelPushes(): Completable = cancelPushesInteractor().invoke()

    /**
     * isEnabled is forwarded as is; what is persisted or requested is decided by the interactor.
     */
    override fun changeNotificationsStatus(isEnabled: Boolean): Completable =
            changeNotificationsStatusInteractor().invoke(isEnabled)

    override fun clearNotifications(): Completable = clearNotificationsInteractor().invoke()

    /**
     * Unlike the other API methods, this returns a value synchronously on the calling thread
     * instead of a reactive type.
     */
    override fun getNotificationsStatus(): NotificationStatus = getNotificationsStatusInteractor().invoke()

    /**
     * Like the other Completable methods, this adds no scheduling or error handling; the caller
     * subscribes and picks the threads.
     */
    override fun implicitlyTurnOnNotifications(): Completable = implicitlyTurnOnNotificationsInteractor().invoke()

    /**
     * The first call resolves the reset interactor through the scope, which may run install work
     * on the caller's thread.
     */
    override fun resetNotifications(): Completable = resetNotificationsInteractor().invoke()
}
