package com.zalsavel.library.notifications

/**
 * Whether the bank's notifications are on for this device; REQUEST_ERROR when the status could
 * not be fetched.
 */
enum class NotificationStatus {
    TURNED_ON,
    TURNED_OFF,
    UNDEFINED,
    REQUEST_ERROR;

    companion object {
        /**
         * A null or unknown raw value reads as UNDEFINED.
         */
        fun of(rawValue: String?): NotificationStatus = values().firstOrNull { it.name == rawValue } ?: UNDEFINED
    }
}
