/*
 * Offers notifications as observable lists and flags and their count as a Single. Saving, marking
 * as read and deleting are Completable operations.
 */
package com.zalsavel.legacy.data.storage

import com.zalsavel.legacy.domain.model.notifications.LegacyNotification
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

interface NotificationStorage {

    fun getAllNotifications(): Observable<List<LegacyNotification>>

    fun hasNotifications(): Observable<Boolean>

    fun hasUnreadNotifications(): Observable<Boolean>

    fun getNotificationsCount(): Single<Int>

    /**
     * Only the two save methods declare cipher exceptions. Java callers must handle a throw from
     * the call itself, separately from errors signalled to subscribers.
     */
    @Throws(
        BadPaddingException::class,
        IllegalBlockSizeException::class
    ) fun saveNotification(notification: LegacyNotification): Completable

    @Throws(
        BadPaddingException::class,
        IllegalBlockSizeException::class
    ) fun saveNotifications(notifications: List<LegacyNotification>): Completable

    fun markNotificationAsRead(id: String): Completable

    fun deleteAllNotifications(): Completable
}
