/*
 * Finds the office whose rdmId matches the given id among all points of interest, and maps it to a
 * Point.Office through officeFromLegacyDomainMapper.
 */
package com.zalsavel.feature.atmsandoffices.domain

import com.zalsavel.domain.entity.Point
import com.zalsavel.feature.selection.city.domain.officeFromLegacyDomainMapper
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.PoisRepository
import com.zalsavel.legacy.model.app.offices.Poi
import io.reactivex.Single
import javax.inject.Inject

class GetSelectedOfficeInteractor @Inject constructor(
    private val poisRepository: PoisRepository,
    private val scheduler: ThreadScheduler,
) {

    operator fun invoke(
        selectedOfficeRdmId: String,
    ): Single<Point.Office> {
        return poisRepository.getPois()
            .map { pois ->
                officeFromLegacyDomainMapper(pois.first { poi ->
                    poi.rdmId == selectedOfficeRdmId
                } as Poi.Office)
            }
            .scheduleIoToUi(scheduler)
    }
}
