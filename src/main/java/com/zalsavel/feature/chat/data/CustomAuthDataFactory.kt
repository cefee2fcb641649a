/*
 * Builds string maps of environment and push-notification details under fixed key names.
 */
package com.zalsavel.feature.chat.data

object CustomAuthDataFactory {

    /**
     * phoneOs defaults to "Android" but comes before osVersion, so callers relying on the default
     * must pass osVersion by name.
     */
    fun createEnvironmentInfoData(appVersion: String, phoneOs: String = "Android", osVersion: String): Map<String, String> {
        return mapOf(
            "AppVersion" to appVersion,
            "PhoneOS" to phoneOs,
            "OSVersion" to osVersion
        )
    }

    internal fun createPushNotificationsData(deviceId: String?, type: String?, provider: String?): Map<String, String?> {
        return mapOf(
            "push_notification_deviceid" to deviceId,
            "push_notification_type" to type,
            "push_notification_provider" to provider
        )
    }
}
