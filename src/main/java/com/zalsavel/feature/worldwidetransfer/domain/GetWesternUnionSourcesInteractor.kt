/*
 * Fetches the source bank products from the repository and delivers them as LcenState values
 * through scheduleIoToUi, replacing an empty loaded list with a None state.
 */
package com.zalsavel.feature.worldwidetransfer.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import javax.inject.Inject

class GetWesternUnionSourcesInteractor @Inject constructor(
        private val repository: WesternUnionRepository,
        private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<List<BankProduct>>> = repository.getSources(true)
            .toLcenEventObservable {
                // Only content holding an empty list becomes LcenState.None, and every other state
                // passes through unchanged, so content of [] yields None while content of one
                // product stays as is.
                if (it.isContent && it.asContent().isEmpty()) {
                    LcenState.None
                } else {
                    it
                }
            }
            .scheduleIoToUi(scheduler)

}
