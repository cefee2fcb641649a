package com.zalsavel.legacy.domain.model.notifications

/**
 * Whether the bank's push notifications are on for this device, as the server names it.
 */
enum class LegacyNotificationsStatus(val rawValue: String) {
    TURNED_ON("TURNED_ON"),
    TURNED_OFF("TURNED_OFF"),
    UNDEFINED("UNDEFINED");

    companion object {
        fun of(rawValue: String): LegacyNotificationsStatus =
            values().firstOrNull { it.rawValue == rawValue } ?: UNDEFINED
    }
}
