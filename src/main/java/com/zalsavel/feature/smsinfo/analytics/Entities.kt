/*
 * Shared attribute keys and values for the SMS info analytics events; ELEMENT_NAME_NOTIFICATIONS
 * is the element_location value in each event.
 */
package com.zalsavel.feature.smsinfo.analytics

internal const val ELEMENT_NAME_NOTIFICATIONS_OFF = "notifications_off"
internal const val ELEMENT_NAME_NOTIFICATIONS_ON = "notifications_on"
internal const val ELEMENT_NAME_NOTIFICATIONS = "notifications"
internal const val ELEMENT_NAME_PHONE_CHANGE = "phone_number_change"
internal const val ATTR_STATUS = "status"
internal const val ATTR_ELEMENT_NAME = "element_name"
internal const val ATTR_ELEMENT_LOCATION = "element_location"
/**
 * Each event picks one of these two values from its isSuccess flag.
 */
internal const val ATTR_VALUE_SUCCESS = "success"
internal const val ATTR_VALUE_FAIL = "fail"
