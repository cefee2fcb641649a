/*
 * Loads the asset lists of one product. The repository result is wrapped into LcenState events by
 * toLcenEventObservable, and its threading is set by scheduleIoToUi with the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.uk.UkAssetList
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkAssetsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetAssetsByIdInteractor @Inject constructor(
    private val repository: UkAssetsRepository,
    private val threadScheduler: ThreadScheduler,
) {
    operator fun invoke(productId: Int): Observable<LcenState<List<UkAssetList>>> = repository
        .getAssets(productId)
        .toLcenEventObservable()
        .scheduleIoToUi(threadScheduler)
}
