/*
 * Keeps update info and a shown flag per notification type in session memory. Update info sits in
 * a reactive cache under one fixed key. Each setUpdateInfo therefore replaces the previous value,
 * and getUpdateInfoLive reads that same key.
 */
package com.zalsavel.feature.appupdate.common.data

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.map
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.appupdate.NotificationType
import com.zalsavel.domain.entity.appupdate.UpdateInfo

import io.reactivex.Observable

import javax.inject.Inject

class AppUpdateInMemoryStorage @Inject constructor(
    sessionMemory: SessionMemory
) : AppUpdateStorage {

    private val showedNotifications: MutableMap<NotificationType, Boolean> by sessionMemory.map()
    private val updateInfo: ReactiveCache<UpdateInfo> by sessionMemory.reactiveCache()

    override fun getUpdateInfoLive(): Observable<UpdateInfo> = updateInfo.getLive(UPDATE_INFO_KEY)

    override fun isNotificationWasShowed(notificationType: NotificationType): Boolean {
        // A type that was never marked counts as not shown. Nothing here sets a flag back to
        // false, so once shown it stays shown for the session.
        return showedNotifications[notificationType] ?: false
    }

    override fun setNotificationWasShowed(notificationType: NotificationType) {
        showedNotifications[notificationType] = true
    }

    override fun setUpdateInfo(updateInfo: UpdateInfo) {
        this.updateInfo[UPDATE_INFO_KEY] = updateInfo
    }

    companion object {
        /**
         * One key is shared by the write in setUpdateInfo and the read in getUpdateInfoLive, so
         * both always address the same cached entry.
         */
        private const val UPDATE_INFO_KEY = "update_info_id"
    }
}
