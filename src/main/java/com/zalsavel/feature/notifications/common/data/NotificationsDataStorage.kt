/*
 * Provides notification storage from three backends: a session-memory cache of per-card SMS info,
 * user SharedPreferences for the notification status and the all-uploaded flag, and the
 * notification DAO for notification records. Notification text is encrypted with the Encryptor
 * before every DAO write and decrypted when the live list is read. The other DAO streams are
 * handed back as the DAO returns them.
 */
package com.zalsavel.feature.notifications.common.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.extensions.boolean
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.feature.notifications.common.data.entity.SmsInfoStorageEntity
import com.zalsavel.legacy.data.entity.persistent.notifications.NotificationPersistentEntity
import com.zalsavel.legacy.data.storage.security.Encryptor
import com.zalsavel.legacy.data.storage.source.database.dao.NotificationDao
import com.zalsavel.library.notifications.Notification
import com.zalsavel.library.notifications.NotificationStatus
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class NotificationsDataStorage @Inject constructor(
    memory: SessionMemory,
    @Named("user_preferences") preferences: SharedPreferences,
    private val dao: NotificationDao,
    private val encryptor: Encryptor,
) : NotificationsStorage {
    /**
     * Keyed by cardId; contains, get, set, allLive and getLive all read or write this one cache.
     */
    private val notificationsSmsInfoCache: ReactiveCache<SmsInfoStorageEntity> by memory.reactiveCache()
    /**
     * Kept under the "notifications.status" key, and read back as UNDEFINED when nothing is
     * stored.
     */
    override var notificationsStatus by NotificationStatusPreference(
        preferences = preferences,
        key = "notifications.status",
        defaultValue = NotificationStatus.UNDEFINED
    )
    override var isAllNotificationsUploaded by preferences.boolean("notifications.all_uploaded")
    /**
     * Kept in session memory, not in preferences; DefaultFalseLookup is passed as the default
     * lookup and answers false for every id.
     */
    override var isInNotificationHistory: Boolean by memory.withDefault(DefaultFalseLookup)

    override fun contains(cardId: String): Boolean = notificationsSmsInfoCache.contains(cardId)
    override fun deleteAllNotifications() = dao.deleteAllNotifications()
    override fun get(cardId: String): SmsInfoStorageEntity? = notificationsSmsInfoCache[cardId]
    override val allLive: Observable<List<SmsInfoStorageEntity>> get() = notificationsSmsInfoCache.allLive
    /**
     * The DAO streams persistent entities, and each emitted list is mapped one entity at a time so
     * that callers receive decrypted text.
     */
    override val allNotificationsLive: Observable<List<Notification>> get() = dao.getAllNotifications()
        .map { list -> list.map { entity -> entity.toNotification(encryptor) } }
    override fun getLive(cardId: String): Observable<SmsInfoStorageEntity?> = notificationsSmsInfoCache.getLive(cardId).map { it }
    override val notificationsCount: Single<Int> get() = dao.getNotificationsCount()
    override fun hasNotifications(): Observable<Boolean> = dao.hasNotifications()
    override fun hasUnreadNotifications(): Observable<Boolean> = dao.hasUnreadNotifications()
    override fun markNotificationsAsRead() = dao.markNotificationsAsRead()
    /**
     * The text is encrypted before it reaches the DAO, while id, dateTime and isRead pass through
     * unchanged; saveNotifications applies the same mapping to each item.
     */
    override fun saveNotification(notification: Notification) = dao.saveNotification(notification.toPersistentEntity(encryptor))
    override fun saveNotifications(notifications: List<Notification>) = dao.saveNotifications(notifications.map { it.toPersistentEntity(encryptor) })
    override fun set(cardId: String, smsInfo: SmsInfoStorageEntity) = notificationsSmsInfoCache.set(cardId, smsInfo)

    /**
     * Reverses toPersistentEntity, and these two helpers are the only places where the encryptor
     * is used.
     */
    private fun NotificationPersistentEntity.toNotification(encryptor: Encryptor) = Notification(
        id = id,
        text = encryptor.decrypt(text),
        dateTime = dateTime,
        isRead = isRead
    )
    private fun Notification.toPersistentEntity(encryptor: Encryptor) = NotificationPersistentEntity(
        id = id,
        text = encryptor.encrypt(text),
        dateTime = dateTime,
        isRead = isRead
    )

    /**
     * A delegate that stores the enum as its constant name; a null key falls back to the property
     * name.
     */
    private class NotificationStatusPreference(
        private val preferences: SharedPreferences,
        private val key: String? = null,
        private val defaultValue: NotificationStatus,
    ) : ReadWriteProperty<Any, NotificationStatus> {

        override fun getValue(
            thisRef: Any,
            property: KProperty<*>
        ): NotificationStatus =
            preferences.getString(key ?: property.name, defaultValue.name)?.let {
                // Any double quotes are stripped before the lookup, so a stored "\"UNDEFINED\""
                // still resolves to UNDEFINED, and a string that names no constant makes valueOf
                // throw IllegalArgumentException.
                NotificationStatus.valueOf(it.replace("\"", ""))
            } ?: defaultValue

        override fun setValue(
            thisRef: Any,
            property: KProperty<*>,
            value: NotificationStatus
        ) {
            // The core-ktx edit applies without commit by default, so a read right after this sees
            // the new value in memory before it reaches disk.
            preferences.edit {
                putString(key ?: property.name, value.name)
            }
        }
    }

    /**
     * A function object that ignores its id argument.
     */
    private object DefaultFalseLookup : (String) -> Boolean {
        override fun invoke(id: String): Boolean = false
    }
}
