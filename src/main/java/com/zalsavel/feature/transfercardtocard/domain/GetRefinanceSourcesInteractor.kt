/*
 * Loads the sources available for refinance, wraps them as LcenState and applies scheduleIoToUi
 * with the injected scheduler. The lambda given to toLcenEventObservable takes a wrapped state and
 * returns the state that is passed on.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import javax.inject.Inject

class GetRefinanceSourcesInteractor @Inject constructor(
    private val repository: TransferCardToCardRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<List<BankProduct>>> =
        repository.getSourcesForRefinance()
            .toLcenEventObservable { lcenSources: LcenState<List<BankProduct>> ->
                // An empty list of sources is reported as no content
                when {
                    // Only a content state is inspected; every other state passes through
                    // unchanged via the else branch.
                    lcenSources.isContent() && lcenSources.asContent().isEmpty() -> LcenState.None
                    else -> lcenSources
                }
            }
            .scheduleIoToUi(scheduler)
}
