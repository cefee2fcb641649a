/*
 * Defines the data contract for notification history and for the device's push subscription.
 * Commands return Completable, the saved count is a Single, and the live list and flags are
 * Observables. Completeness and status are read synchronously.
 */
package com.zalsavel.feature.notifications.common.domain

import com.zalsavel.legacy.domain.model.device_info.DeviceInfo
import com.zalsavel.library.notifications.Notification
import com.zalsavel.library.notifications.NotificationStatus
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

interface NotificationsRepository {

    fun fetchFirstNotificationsPack(skipCache: Boolean): Completable
    /**
     * It takes no offset, so the paging position stays behind the interface between calls.
     */
    fun loadMoreNotifications(): Completable
    fun deleteAllNotifications(): Completable
    fun markNotificationsAsRead(): Completable
    /**
     * Declares the javax.crypto failures so that Java callers see them as checked exceptions.
     */
    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun saveNotification(notification: Notification): Completable

    fun getSavedNotificationsAmount(): Single<Int>
    fun getNotificationsLive(): Observable<List<Notification>>
    fun hasNotifications(): Observable<Boolean>
    fun hasUnreadNotifications(): Observable<Boolean>

    fun isAllNotificationsUploaded(): Boolean
    fun getNotificationsStatus(): NotificationStatus

    fun turnOnNotifications(
        deviceInfo: DeviceInfo,
        deviceUid: String,
        deviceAddress: String
    ): Completable
    fun explicitTurnOnNotifications(
        deviceInfo: DeviceInfo,
        deviceUid: String,
        deviceAddress: String
    ): Completable
    /**
     * Unlike turning on, turning off, resetting and updating the address identify the device by
     * uid alone.
     */
    fun turnOffNotifications(deviceUid: String): Completable
    fun resetNotifications(deviceUid: String): Completable
    fun updateDeviceAddress(deviceUid: String, deviceAddress: String): Completable
}
