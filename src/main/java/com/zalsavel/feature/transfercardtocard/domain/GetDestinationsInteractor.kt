/*
 * Builds the list of transfer destinations from the repository, appends AnotherCard.DEFAULT_TO,
 * and emits the list as LcenState events scheduled on the ThreadScheduler.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.AnotherCard
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

import io.reactivex.Observable

import javax.inject.Inject

class GetDestinationsInteractor @Inject constructor(
    private val repository: TransferCardToCardRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<List<BankProduct>>> {
        val anotherCard = AnotherCard.DEFAULT_TO
        return repository.getDestinations()
            .map { it.plus(anotherCard) }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }

}
