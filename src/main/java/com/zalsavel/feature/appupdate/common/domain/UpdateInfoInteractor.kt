/*
 * Feeds the device's OS version into the repository fetch and exposes the repository's live update
 * stream.
 */
package com.zalsavel.feature.appupdate.common.domain

import com.zalsavel.domain.entity.appupdate.UpdateInfo
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class UpdateInfoInteractor @Inject constructor(
    private val updateRepository: AppUpdateRepository,
    private val deviceInfoRepository: DeviceInfoRepository
) {

    /**
     * The OS version is read when fetch() is called, not when the returned Completable is
     * subscribed. live asks the repository again on every access.
     */
    fun fetch(): Completable = updateRepository.fetchUpdateInfo(
        deviceInfoRepository.getDeviceInfo()
            .osVersion
    )

    val live: Observable<UpdateInfo> get() = updateRepository.getUpdateInfoLive()
}
