/*
 * Loads the regular transfer sources, appends an AnotherCard entry labelled with the from-another
 * string, wraps the list as LcenState and applies scheduleIoToUi.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.transfercardtocard.R
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.AnotherCard
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import javax.inject.Inject

class GetSourcesInteractor @Inject constructor(
    private val repository: TransferCardToCardRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<List<BankProduct>>> {
        // One AnotherCard instance is created per invoke call and appended to every list the
        // repository emits, so [A] becomes [A, AnotherCard].
        val anotherCard = AnotherCard(R.string.transfers_card_to_card_from_another)
        return repository
            .getSources()
            .map { it.plus(anotherCard) }
            .toLcenEventObservable { lcenSources: LcenState<List<BankProduct>> ->
                // An empty list of sources is reported as no content
                when {
                    // Non-content states pass through unchanged via the else branch.
                    lcenSources.isContent() && lcenSources.asContent().isEmpty() -> LcenState.None
                    else -> lcenSources
                }
            }
            .scheduleIoToUi(scheduler)
    }
}
