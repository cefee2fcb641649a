package com.zalsavel.legacy.data.storage.source.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalsavel.legacy.data.entity.persistent.notifications.NotificationPersistentEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * DAO object which is used to control notification items.
 */
@Dao
interface NotificationDao {

    /**
     * Get all notification items from single table and make a
     * plain list of it with [NotificationPersistentEntity]s items.
     *
     * It is recommended to use an observer because data which is
     * acquired and contained in one table is not constant while the app
     * is in the running process.
     *
     * After data manipulations it's better to convert all items to entities of
     * domain layer by the corresponding classes of converters.
     *
     * @return RxJava [Observable] object with accordingly
     * plain list of [NotificationPersistentEntity]s objects which wraps type
     * of [List].
     */
    @Query("SELECT * FROM notification ORDER BY date_time DESC")
    fun getAllNotifications(): Observable<List<NotificationPersistentEntity>>

    /**
     * Put notification to `Database`.
     *
     * @param notification a single [NotificationPersistentEntity] object represented
     * as a persistent tuple.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun saveNotification(notification: NotificationPersistentEntity): Completable

    /**
     * Put multiple notifications to `Database` at once.
     *
     * @param notifications a plain list of [NotificationPersistentEntity]s which
     * will be saved to `Database`.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun saveNotifications(notifications: List<NotificationPersistentEntity>): Completable

    /**
     * Wipe all notifications.
     */
    @Query("DELETE FROM notification")
    fun deleteAllNotifications(): Completable

    /**
     * Via [Observable] emits Boolean value is there any notification in the database or not.
     *
     * @return [Observable]<[Boolean]> that latest emitted value says is there any notifications exists.
     */
    @Query("SELECT CASE WHEN COUNT(id) > 0 THEN 1 ELSE 0 END FROM notification")
    fun hasNotifications(): Observable<Boolean>

    /**
     * Via [Observable] emits Boolean value is there any unread notification in the database or not.
     *
     * @return [Observable]<[Boolean]> that latest emitted value says is there any unread notifications exists.
     */
    @Query("SELECT CASE WHEN COUNT(id) > 0 THEN 1 ELSE 0 END FROM notification WHERE is_read = 0")
    fun hasUnreadNotifications(): Observable<Boolean>

    /**
     * Change 'is_read' state to 1(true) of every notification.
     */
    @Query("UPDATE notification SET is_read = 1 WHERE is_read = 0")
    fun markNotificationsAsRead(): Completable

    /**
     * Change 'is_read' state to 1(true) of the notification with the given id.
     */
    @Query("UPDATE notification SET is_read = 1 WHERE id = :id")
    fun markNotificationAsRead(id: String): Completable

    /**
     * Returns notifications count
     */
    @Query("SELECT COUNT(*) FROM notification")
    fun getNotificationsCount(): Single<Int>
}
