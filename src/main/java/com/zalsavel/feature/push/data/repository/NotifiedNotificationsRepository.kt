/*
 * Reactive contract for adding, clearing and reading back a list of integer notification ids.
 */
package com.zalsavel.feature.push.data.repository

import io.reactivex.Completable
import io.reactivex.Single

interface NotifiedNotificationsRepository {
    fun addNotifiedNotificationId(notificationId: Int): Completable
    fun clearNotifiedNotificationIds(): Completable
    fun getNotifiedNotificationIds(): Single<List<Int>>
}
