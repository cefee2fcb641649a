/*
 * Keeps the notification list, push status and the all-loaded flag in NotificationsStorage in step
 * with the backend, and passes storage reads straight through. History comes from the legacy Api
 * or, when the newNotificationsHistory feature flag is on, from NotificationsApi, whose responses
 * supply the next page offset kept in nextOffset. Each page is converted to a Notification list
 * and either replaces the stored list (first pack) or is appended to it (next pack). Every save
 * recomputes whether everything has been loaded. Enable, disable and reset requests write the
 * resulting NotificationStatus into storage as part of the returned Completable.
 */
package com.zalsavel.feature.notifications.common.data

import com.zalsavel.base.domain.extensions.andThenAction
import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.feature.notifications.common.data.mapper.toNotification
import com.zalsavel.feature.notifications.common.data.mapper.toNotificationStatus
import com.zalsavel.feature.notifications.common.domain.NotificationsHistory
import com.zalsavel.feature.notifications.common.domain.NotificationsRepository
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.request.notifications.BaseNotificationsRequest
import com.zalsavel.legacy.data.network.api.request.notifications.EnableNotificationsRequest
import com.zalsavel.legacy.data.network.api.request.notifications.UpdateDeviceAddressRequest
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.model.device_info.DeviceInfo
import com.zalsavel.library.notifications.Notification
import com.zalsavel.library.notifications.NotificationStatus
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

internal class NotificationsDataRepository @Inject constructor(
    private val storage: NotificationsStorage,
    private val api: Api,
    private val notificationsApi: NotificationsApi
) : NotificationsRepository {

    // Offset of the next page as reported by the new history API
    private var nextOffset = 0

    override fun deleteAllNotifications(): Completable {
        return storage.deleteAllNotifications()
    }

    /**
     * Sends the enable request with auto = false and stores the returned status only when it is
     * defined. The Completable completes either way, unlike turnOnNotifications.
     */
    override fun explicitTurnOnNotifications(
        deviceInfo: DeviceInfo,
        deviceUid: String,
        deviceAddress: String
    ): Completable {
        val request = EnableNotificationsRequest(
            deviceAddress = deviceAddress,
            deviceModel = deviceInfo.deviceModel,
            deviceOsVersion = deviceInfo.osVersion,
            deviceUid = deviceUid,
            auto = false
        )

        return api.enableNotifications(request)
            .convert()
            .map { it.toNotificationStatus() }
            .flatMapCompletableAction { status ->
                if (status.isDefined) {
                    updateStatus(status)
                }
            }
    }

    /**
     * Deferring means skipCache and the feature flag are read at subscription time. With skipCache
     * false, nothing is requested and storage is left untouched.
     */
    override fun fetchFirstNotificationsPack(skipCache: Boolean): Completable {
        return Completable.defer {
            if (skipCache) {
                // Asking for offset 0 explicitly also resets nextOffset to the offset this
                // response returns, so later loadMoreNotifications calls continue after this first
                // page.
                val firstPackObs = if (flipperPointIsEnabled(Features.newNotificationsHistory)) {
                    loadHistoryPage(offset = 0).map { it.second }
                } else {
                    api.getNotificationsHistory(offset = 0, limit = ENTRIES_PER_PAGE)
                        .convert()
                        .map { it.map { item -> item.toNotification() } }
                }
                // Whichever source answers, the first page replaces everything stored instead of
                // being appended.
                firstPackObs
                    .flatMapCompletable { replaceAllNotifications(it) }
            } else {
                Completable.complete()
            }
        }
    }

    override fun getNotificationsLive(): Observable<List<Notification>> {
        return storage.allNotificationsLive
    }

    override fun getNotificationsStatus(): NotificationStatus {
        return storage.notificationsStatus
    }

    override fun getSavedNotificationsAmount(): Single<Int> {
        return storage.notificationsCount
    }

    override fun hasNotifications(): Observable<Boolean> {
        return storage.hasNotifications()
    }

    override fun hasUnreadNotifications(): Observable<Boolean> {
        return storage.hasUnreadNotifications()
    }

    /**
     * Reads the flag that saveNotificationsAndFlag writes after each saved page.
     */
    override fun isAllNotificationsUploaded(): Boolean {
        return storage.isAllNotificationsUploaded
    }

    /**
     * Uses the stored count as the offset, so 30 saved items requests entries from 30 on. Only the
     * legacy path uses that offset; the new path pages by nextOffset.
     */
    override fun loadMoreNotifications(): Completable {
        return storage.notificationsCount
            .flatMapCompletable { offset ->
                loadNextPack(offset = offset)
            }
    }

    override fun markNotificationsAsRead(): Completable {
        return storage.markNotificationsAsRead()
    }

    /**
     * On success the status goes back to UNDEFINED. Any failure is logged, stored as REQUEST_ERROR
     * and swallowed, because returning true makes onErrorComplete complete instead, so this
     * Completable never signals an error.
     */
    override fun resetNotifications(deviceUid: String): Completable {
        return api.resetNotifications(BaseNotificationsRequest(deviceUid))
            .convertOperationResult()
            .andThenAction {
                updateStatus(NotificationStatus.UNDEFINED)
            }
            .onErrorComplete { exception ->
                Timber.e(exception)
                updateStatus(NotificationStatus.REQUEST_ERROR)
                true
            }
    }

    override fun saveNotification(notification: Notification): Completable {
        return storage.saveNotification(notification)
    }

    /**
     * TURNED_OFF is written only after the disable request succeeds; on failure storage keeps its
     * previous status.
     */
    override fun turnOffNotifications(deviceUid: String): Completable {
        return api.disableNotifications(BaseNotificationsRequest(deviceUid))
            .convertOperationResult()
            .andThenAction {
                updateStatus(NotificationStatus.TURNED_OFF)
            }
    }

    override fun turnOnNotifications(
        deviceInfo: DeviceInfo,
        deviceUid: String,
        deviceAddress: String
    ): Completable {
        val request = EnableNotificationsRequest(
            deviceAddress = deviceAddress,
            deviceModel = deviceInfo.deviceModel,
            deviceOsVersion = deviceInfo.osVersion,
            deviceUid = deviceUid,
            auto = true
        )

        return api.enableNotifications(request)
            .convert()
            .map { it.toNotificationStatus() }
            .flatMapCompletableAction { status ->
                updateStatus(status)
                // The status is stored before this check, so an answer other than TURNED_ON both
                // updates storage and fails the Completable through error().
                if (status != NotificationStatus.TURNED_ON) {
                    error(Exception("Notifications status is ${status.name}"))
                }
            }
    }

    override fun updateDeviceAddress(deviceUid: String, deviceAddress: String): Completable {
        val request = UpdateDeviceAddressRequest(deviceUid, deviceAddress)

        return api.updateNotificationsDeviceAddress(request)
            .convertOperationResult()
    }

    /**
     * Picks the source on each call by the feature flag. The new API ignores offset and continues
     * from the nextOffset left by the last successful history page.
     */
    private fun loadNextPack(offset: Int): Completable {
        val single = if (flipperPointIsEnabled(Features.newNotificationsHistory)) {
            loadHistoryPage().map { it.second }
        } else {
            api.getNotificationsHistory(offset, ENTRIES_PER_PAGE)
                .convert()
                .map { it.map { item -> item.toNotification() } }
        }
        return single
            .flatMapCompletable { saveNotificationsPack(it) }
    }

    /**
     * nextOffset is overwritten inside map, so it changes only when a response converts
     * successfully. A failed request keeps the previous offset for a retry.
     */
    private fun loadHistoryPage(offset: Int = nextOffset): Single<Pair<NotificationsHistory, List<Notification>>> {
        return notificationsApi.getNotificationsHistory(count = ENTRIES_PER_PAGE, offset = offset)
            .convert()
            .map { history ->
                nextOffset = history.newOffset
                history to history.notifications
            }
    }

    /**
     * Deletion must finish before saving starts; if it fails, the save is skipped and the error is
     * passed on.
     */
    private fun replaceAllNotifications(notifications: List<Notification>): Completable {
        return storage.deleteAllNotifications()
            .andThen(saveNotificationsAndFlag(notifications))
    }

    private fun saveNotificationsPack(notifications: List<Notification>): Completable {
        return saveNotificationsAndFlag(notifications)
    }

    /**
     * A page shorter than ENTRIES_PER_PAGE marks the list complete: 7 items sets the flag to true,
     * while 15 leaves it false. A total that is an exact multiple of 15 therefore needs one more,
     * empty, page before the flag flips. The flag is written only after the save succeeds.
     */
    private fun saveNotificationsAndFlag(notifications: List<Notification>): Completable {
        return storage.saveNotifications(notifications)
            .andThenAction {
                storage.isAllNotificationsUploaded = notifications.size < ENTRIES_PER_PAGE
            }
    }

    private fun updateStatus(status: NotificationStatus) {
        storage.notificationsStatus = status
    }

    private companion object {
        /**
         * Page size for both history sources, equal to the default count in NotificationsApi.
         */
        const val ENTRIES_PER_PAGE = 15
    }
}
