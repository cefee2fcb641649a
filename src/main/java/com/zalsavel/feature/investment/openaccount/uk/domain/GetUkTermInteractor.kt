/*
 * Turns the repository's catalog term request for one group into an LcenState stream. It uses the
 * same UkProductRepository that the name, type and catalog-check interactors read.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.term.UkProductCatalogTerm
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetUkTermInteractor @Inject constructor(
    private val repository: UkProductRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * groupId is forwarded to getUkCondition unchanged. The result is mapped into LcenState events
     * and then scheduled from I/O to UI with the injected scheduler.
     */
    operator fun invoke(groupId: Int): Observable<LcenState<UkProductCatalogTerm>> =
        repository.getUkCondition(groupId)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
