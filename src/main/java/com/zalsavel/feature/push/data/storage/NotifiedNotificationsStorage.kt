/*
 * Synchronous contract for appending, reading and clearing notification ids.
 */
package com.zalsavel.feature.push.data.storage

interface NotifiedNotificationsStorage {
    fun addNotifiedNotificationId(notificationId: Int)
    fun getNotifiedNotificationIds(): List<Int>
    fun removeNotifiedNotificationIds()
}
