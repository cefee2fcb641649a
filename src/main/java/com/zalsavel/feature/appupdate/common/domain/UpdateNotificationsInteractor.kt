/*
 * Passes the per-notification-type shown flag straight through to AppUpdateRepository, letting
 * callers check and record whether a given update notice was already displayed.
 */
package com.zalsavel.feature.appupdate.common.domain

import com.zalsavel.domain.entity.appupdate.NotificationType
import javax.inject.Inject

class UpdateNotificationsInteractor @Inject constructor(private val appUpdateRepository: AppUpdateRepository) {

    fun isNotificationWasShowed(notificationType: NotificationType) =
        appUpdateRepository.isNotificationWasShowed(notificationType)

    fun setNotificationWasShowed(notificationType: NotificationType) =
       appUpdateRepository.setNotificationWasShowed(notificationType)
}
