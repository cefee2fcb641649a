/*
 * Returns the storage's allLive stream with scheduleIoToUi applied. The details lookup, by
 * contrast, reads the all property once per call.
 */
package com.zalsavel.feature.travelprivileges.domain

import com.zalsavel.feature.travelprivileges.data.TravelPrivilegesStorage
import com.zalsavel.feature.travelprivileges.domain.entity.TravelPrivileges
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetTravelPrivilegesLiveInteractor @Inject constructor(
    private val storage: TravelPrivilegesStorage,
    private val threadScheduler: ThreadScheduler,
) {

    /**
     * No filtering or mapping is done, so domain entities reach the caller directly.
     */
    operator fun invoke(): Observable<List<TravelPrivileges>> {
        return storage
            .allLive
            .scheduleIoToUi(threadScheduler)
    }
}
