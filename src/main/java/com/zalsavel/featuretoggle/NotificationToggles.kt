/*
 * Exposes one notification feature, enabled by default in both the id-keyed config map and the
 * title map, which Java reaches through getters.
 */
@file:JvmName("NotificationFeatureTogglesKt")

package com.zalsavel.featuretoggle

val notificationToggles = object : NotificationFeatureToggles {
    override val newNotificationsHistory = SimpleFeature("new_notifications_history")
}

val notificationTogglesConfig = mapOf<String, Boolean>(
        notificationToggles.newNotificationsHistory.id to true
)

val notificationTogglesNames = mapOf<SimpleFeature, Pair<String, Boolean>>(
        notificationToggles.newNotificationsHistory to ("Новый метод истории уведомлений" to true)

)
