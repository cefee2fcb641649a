package com.zalsavel.feature.api.notifications

import com.zalsavel.library.notifications.NotificationStatus
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * getNotificationsStatus returns synchronously, while the other members are Rx types. Resetting to
 * the default state and clearing notifications are distinct operations in this contract.
 */
interface NotificationFeature {
    /**
     * Returns current delivery status of notifications.
     */
    fun getNotificationsStatus(): NotificationStatus

    /**
     * Changes notifications status.
     */
    fun changeNotificationsStatus(isEnabled: Boolean): Completable

    /**
     * Turns on notifications implicitly.
     */
    fun implicitlyTurnOnNotifications(): Completable

    /**
     * Emits whether there are notifications.
     */
    val hasNotifications: Observable<Boolean>

    /**
     * Emits whether there are unread notifications.
     */
    val hasUnreadNotifications: Observable<Boolean>

    /**
     * Cancels shown push notifications.
     */
    fun cancelPushes(): Completable

    /**
     * Resets notifications data to its default state.
     */
    fun resetNotifications(): Completable

    /**
     * Clears notifications.
     */
    fun clearNotifications(): Completable
}
