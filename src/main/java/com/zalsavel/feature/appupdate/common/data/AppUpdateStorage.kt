/*
 * Contract for holding the latest update info as an observable stream and a shown flag per
 * notification type.
 */
package com.zalsavel.feature.appupdate.common.data

import com.zalsavel.domain.entity.appupdate.NotificationType
import com.zalsavel.domain.entity.appupdate.UpdateInfo

import io.reactivex.Observable

interface AppUpdateStorage {
    fun setUpdateInfo(updateInfo: UpdateInfo)
    fun getUpdateInfoLive(): Observable<UpdateInfo>
    fun isNotificationWasShowed(notificationType: NotificationType): Boolean
    fun setNotificationWasShowed(notificationType: NotificationType)
}
