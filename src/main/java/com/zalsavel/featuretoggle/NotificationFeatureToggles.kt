package com.zalsavel.featuretoggle

/**
 * Its only feature is created in NotificationToggles.kt and defaults to on.
 */
interface NotificationFeatureToggles {

    /**
     * "new_notifications_history"
     * Новое API получения списка уведомлений(сообщений)
     */
    val newNotificationsHistory: SimpleFeature
}
