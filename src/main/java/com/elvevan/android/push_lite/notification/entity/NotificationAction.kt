/*
 * Pairs a notification action string with a title that may be null.
 */
package com.elvevan.android.push_lite.notification.entity

data class NotificationAction(val action: String, val title: String?)
