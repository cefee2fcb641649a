/*
 * Reads status description elements from AdvantagesRepository, maps each one to an
 * AdvantageElementUiEntity, sorts them by order, and exposes the list as an Observable of
 * LcenState through toLcenEventObservable, with scheduleIoToUi applied using the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.premiumadvantages.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.premiumadvantages.presentation.mappers.toAdvantageElementUiEntityMapper
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.uicomponent.feature.premium.entity.AdvantageElementUiEntity
import io.reactivex.Observable
import javax.inject.Inject

class GetStatusDescriptionInteractor @Inject constructor(
    private val repository: AdvantagesRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<List<AdvantageElementUiEntity>>> {
        return repository.getStatusDescription()
            .map { advantageElementEntities ->
                advantageElementEntities.map { advantageElementEntity ->
                    toAdvantageElementUiEntityMapper(advantageElementEntity)
                }
            }
            .map(::sortByOrder)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }

    /**
     * sortedBy is stable and returns a new list, so elements sharing an order keep repository
     * order; orders 3, 1, 2 come out as 1, 2, 3.
     */
    private fun sortByOrder(
        list: List<AdvantageElementUiEntity>
    ) = list.sortedBy { it.order }

}
