/*
 * Looks up stored privileges by code and turns each match into a UI entity. Storage is read once
 * through its all property when invoke is called. Each entry is then filtered by exact code
 * equality and mapped with toUiEntity.
 */
package com.zalsavel.feature.travelprivileges.domain

import com.zalsavel.feature.travelprivileges.data.TravelPrivilegesStorage
import com.zalsavel.feature.travelprivileges.domain.entity.TravelPrivileges
import com.zalsavel.feature.travelprivileges.presentation.entity.TravelPrivilegesUiEntity
import com.zalsavel.feature.travelprivileges.presentation.toUiEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetTravelPrivilegesDetailsByCodeInteractor @Inject constructor(
    private val storage: TravelPrivilegesStorage,
    private val threadScheduler: ThreadScheduler,
) {

    /**
     * If no entry matches, the stream completes without emitting anything. Duplicate codes emit
     * once for each match.
     */
    operator fun invoke(code: String): Observable<TravelPrivilegesUiEntity> {
        return Observable
            .fromIterable(storage.all)
            .filter { matchesCode(code, it) }
            .map(::mapToUiEntity)
            .scheduleIoToUi(threadScheduler)
    }

    private fun matchesCode(
        code: String,
        privileges: TravelPrivileges,
    ): Boolean {
        // Plain string equality, so the match is case-sensitive.
        return privileges.code == code
    }

    private fun mapToUiEntity(privileges: TravelPrivileges): TravelPrivilegesUiEntity {
        return privileges.toUiEntity()
    }
}
