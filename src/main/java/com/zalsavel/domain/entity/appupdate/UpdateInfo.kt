/*
 * Holds an optional message title, text and cover alongside a required notification kind.
 */
package com.zalsavel.domain.entity.appupdate

data class UpdateInfo(
    val messageTitle: String?,
    val messageText: String?,
    val messageCover: String?,
    val notificationType: NotificationType
)
