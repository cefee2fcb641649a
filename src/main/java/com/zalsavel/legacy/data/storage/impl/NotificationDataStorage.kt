/*
 * Wraps the notification DAO so that only the message text is encrypted at rest. Reads and writes
 * go through two private mappers that carry id, date and read flag across unchanged and run the
 * text through an encryptor. Counting, presence checks, marking as read and deleting pass straight
 * to the DAO and return its reactive types.
 */
package com.zalsavel.legacy.data.storage.impl

import com.zalsavel.legacy.data.entity.persistent.notifications.NotificationPersistentEntity
import com.zalsavel.legacy.data.storage.NotificationStorage
import com.zalsavel.legacy.data.storage.security.Encryptor
import com.zalsavel.legacy.data.storage.security.EncryptorFactory
import com.zalsavel.legacy.data.storage.source.database.CommonDatabase
import com.zalsavel.legacy.domain.model.notifications.LegacyNotification
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class NotificationDataStorage @Inject constructor(
    private val database: CommonDatabase,
    private val encryptorFactory: EncryptorFactory
) : NotificationStorage {

    override fun deleteAllNotifications(): Completable {
        return database.notificationDao().deleteAllNotifications()
    }

    override fun getAllNotifications(): Observable<List<LegacyNotification>> {
        // The encryptor is created when this method is called, not on subscription, and that one
        // instance decrypts every list the stream emits.
        return encryptorFactory.create().let { encryptor ->
            database.notificationDao().getAllNotifications()
                    .map { notifications ->
                        notifications.map { it.toLegacyNotification(encryptor) }
                    }
        }
    }

    override fun getNotificationsCount(): Single<Int> {
        return database.notificationDao().getNotificationsCount()
    }

    override fun hasNotifications(): Observable<Boolean> {
        return database.notificationDao().hasNotifications()
    }

    override fun hasUnreadNotifications(): Observable<Boolean> {
        return database.notificationDao().hasUnreadNotifications()
    }

    override fun markNotificationAsRead(id: String): Completable {
        return database.notificationDao().markNotificationAsRead(id)
    }

    override fun saveNotification(notification: LegacyNotification): Completable {
        return encryptorFactory.create().let { encryptor ->
            database.notificationDao().saveNotification(notification.toPersistentEntity(encryptor))
        }
    }

    override fun saveNotifications(notifications: List<LegacyNotification>): Completable {
        return encryptorFactory.create().let { encryptor ->
            database.notificationDao().saveNotifications(notifications.map { it.toPersistentEntity(encryptor) })
        }
    }

    private fun NotificationPersistentEntity.toLegacyNotification(encryptor: Encryptor): LegacyNotification {
        // Arguments are positional, so the constructor's parameter order must stay id, text, date,
        // read flag.
        return LegacyNotification(
                id,
                encryptor.decrypt(text),
                dateTime,
                isRead)
    }

    private fun LegacyNotification.toPersistentEntity(encryptor: Encryptor): NotificationPersistentEntity {
        // Same positional order as the reverse mapping; only the text is transformed.
        return NotificationPersistentEntity(
                id,
                encryptor.encrypt(text),
                dateTime,
                isRead)
    }
}
