/*
 * Contract the interactors rely on. fetchUpdateInfo requests data for an OS version as a
 * Completable, getUpdateInfoLive streams UpdateInfo, and two synchronous methods read and set a
 * shown flag per type.
 */
package com.zalsavel.feature.appupdate.common.domain

import com.zalsavel.domain.entity.appupdate.NotificationType
import com.zalsavel.domain.entity.appupdate.UpdateInfo
import io.reactivex.Completable
import io.reactivex.Observable

interface AppUpdateRepository {
    fun fetchUpdateInfo(osVersion: String): Completable

    fun getUpdateInfoLive(): Observable<UpdateInfo>

    fun isNotificationWasShowed(notificationType: NotificationType): Boolean
    fun setNotificationWasShowed(notificationType: NotificationType)
}
