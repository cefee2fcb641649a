/*
 * Wraps the synchronous notified-id storage in RxJava types, so add and clear run only when the
 * returned Completable is subscribed.
 */
package com.zalsavel.feature.push.data.repository

import com.zalsavel.feature.push.data.storage.NotifiedNotificationsStorage
import com.zalsavel.library.extensions.toSingle
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class NotifiedNotificationsDataRepository @Inject constructor(
    private val storage: NotifiedNotificationsStorage
) : NotifiedNotificationsRepository {

    override fun addNotifiedNotificationId(notificationId: Int): Completable =
        Completable.fromAction { storage.addNotifiedNotificationId(notificationId) }

    override fun clearNotifiedNotificationIds(): Completable =
        Completable.fromAction { storage.removeNotifiedNotificationIds() }

    /**
     * Unlike add and clear, the storage read happens as soon as this method is called, and
     * toSingle then wraps that list.
     */
    override fun getNotifiedNotificationIds(): Single<List<Int>> =
        storage.getNotifiedNotificationIds().toSingle()
}
