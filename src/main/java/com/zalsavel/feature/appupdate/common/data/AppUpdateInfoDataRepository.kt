/*
 * Fetches update info from the API and writes it into AppUpdateStorage. Live reads and
 * notification flags are served straight from that storage. The fetch and the live stream are
 * linked only through the storage, so callers observe getUpdateInfoLive and trigger
 * fetchUpdateInfo separately.
 */
package com.zalsavel.feature.appupdate.common.data

import com.zalsavel.domain.entity.appupdate.NotificationType
import com.zalsavel.domain.entity.appupdate.UpdateInfo
import com.zalsavel.feature.appupdate.common.data.network.AppUpdateApi
import com.zalsavel.feature.appupdate.common.domain.AppUpdateRepository
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.toCompletableIgnoreError

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class AppUpdateInfoDataRepository @Inject constructor(
    private val api: AppUpdateApi,
    private val storage: AppUpdateStorage
) : AppUpdateRepository {

    /**
     * Storing happens as a side effect inside map. It runs only for a value that came through
     * convert, and the mapped Unit result is dropped when the chain becomes a Completable.
     */
    override fun fetchUpdateInfo(osVersion: String): Completable {
        return api.getUpdateInfo(osVersion, "yes")
            .convert()
            .map { storage.setUpdateInfo(updateInfo = it) }
            .toCompletableIgnoreError()
    }

    override fun getUpdateInfoLive(): Observable<UpdateInfo> = storage.getUpdateInfoLive()

    override fun isNotificationWasShowed(notificationType: NotificationType): Boolean {
        return storage.isNotificationWasShowed(notificationType = notificationType)
    }

    override fun setNotificationWasShowed(notificationType: NotificationType) {
        storage.setNotificationWasShowed(notificationType = notificationType)
    }
}
