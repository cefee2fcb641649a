/*
 * Declares the notification storage contract: synchronous cardId-keyed access to SMS info, Rx
 * streams and Completables for notification records, and three mutable flags.
 */
package com.zalsavel.feature.notifications.common.data

import com.zalsavel.feature.notifications.common.data.entity.SmsInfoStorageEntity
import com.zalsavel.library.notifications.Notification
import com.zalsavel.library.notifications.NotificationStatus
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface NotificationsStorage {
    fun contains(cardId: String): Boolean
    fun deleteAllNotifications(): Completable
    operator fun get(cardId: String): SmsInfoStorageEntity?
    val allLive: Observable<List<SmsInfoStorageEntity>>
    val allNotificationsLive: Observable<List<Notification>>
    fun getLive(cardId: String): Observable<SmsInfoStorageEntity?>
    val notificationsCount: Single<Int>
    fun hasNotifications(): Observable<Boolean>
    fun hasUnreadNotifications(): Observable<Boolean>
    fun markNotificationsAsRead(): Completable
    operator fun set(cardId: String, smsInfo: SmsInfoStorageEntity)
    fun saveNotification(notification: Notification): Completable
    fun saveNotifications(notifications: List<Notification>): Completable

    /**
     * The implementation persists notificationsStatus and isAllNotificationsUploaded in
     * preferences, while isInNotificationHistory stays in session memory only.
     */
    var notificationsStatus: NotificationStatus
    var isAllNotificationsUploaded: Boolean
    var isInNotificationHistory: Boolean
}
