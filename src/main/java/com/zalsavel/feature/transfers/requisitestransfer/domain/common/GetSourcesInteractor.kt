/*
 * Exposes the repository's source products as an LcenState event stream scheduled from IO to UI.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.common

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Интерактор получения списка счетов-источников средств для перевода по реквизитам.
 */
class GetSourcesInteractor @Inject constructor(
    private val repository: RequisitesTransferRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * No filtering is done here: whatever products the repository returns, including an empty
     * list, reach the caller wrapped in LcenState.
     */
    operator fun invoke(): Observable<LcenState<List<BankProduct>>> = repository.getSources()
        .toLcenEventObservable()
        .scheduleIoToUi(threadScheduler)
}
