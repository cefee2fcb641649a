/*
 * Keeps a list of notification ids in app memory and replaces the whole list on each change, so
 * the delegated property stores the new value.
 */
package com.zalsavel.feature.push.data.storage

import com.zalsavel.base.data.storage.AppMemory
import javax.inject.Inject

class NotifiedNotificationsInMemoryStorage @Inject constructor(
    appMemory: AppMemory
) : NotifiedNotificationsStorage {

    private val store = appMemory.withDefault { emptyList<Int>() }

    // Stored in app memory under the property name as key
    private var _notifiedNotificationIds: List<Int> by store

    override fun addNotifiedNotificationId(notificationId: Int) {
        // The list is copied before appending, so the previously stored list is not changed.
        // Duplicates are kept, so adding 3 twice gives [3, 3].
        _notifiedNotificationIds = _notifiedNotificationIds.toMutableList().apply { add(notificationId) }
    }

    override fun getNotifiedNotificationIds(): List<Int> = _notifiedNotificationIds

    override fun removeNotifiedNotificationIds() {
        _notifiedNotificationIds = emptyList()
    }

}
