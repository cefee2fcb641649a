/*
 * Fetches one multi-deposit by contract name and turns the repository's single result into a
 * stream of none, loading, content and error states, delivered on the UI thread. Only the Content
 * branch is rebuilt, with its value cast to MultiDeposit; the other states pass through unchanged.
 */
package com.zalsavel.feature.multideposit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit
import io.reactivex.Observable
import javax.inject.Inject

internal class FetchMultiDepositInteractor @Inject constructor(
    private val multiDepositRepository: MultiDepositRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(contractName: String, skipCache: Boolean): Observable<LcenState<MultiDeposit>> {
        return multiDepositRepository.getDeposit(contractName, skipCache)
            .toLcenEventObservable { state ->
                when (state) {
                    is LcenState.Content -> LcenState.Content(state.value as MultiDeposit)
                    is LcenState.None -> state
                    is LcenState.Loading -> state
                    is LcenState.Error -> state
                }
            }
            .scheduleIoToUi(threadScheduler)
    }
}
