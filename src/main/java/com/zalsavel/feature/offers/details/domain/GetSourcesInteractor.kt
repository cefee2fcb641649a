/*
 * Loads transfer sources from OffersRepository and keeps only each source's BankProduct. It then
 * converts the Single into an Observable of LcenState through toLcenEventObservable and schedules
 * it with scheduleIoToUi.
 */
package com.zalsavel.feature.offers.details.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Описание доменных взаимодействий получения источников для перевода предложения
 * @param threadScheduler потоки выполнения
 * @param offersRepository источник данных для получения предложений
 */
class GetSourcesInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val offersRepository: OffersRepository
) {

    /**
     * Maps one to one and keeps the order: three sources give three products, and an empty list
     * gives an empty list.
     */
    private fun toBankProducts(list: List<SchemeSource>): List<BankProduct> = list.map { it.product }

    operator fun invoke(): Observable<LcenState<List<BankProduct>>> {
        // Mapping runs before toLcenEventObservable, so the emitted state carries products and not
        // SchemeSource items.
        return offersRepository.getSources()
            .map { toBankProducts(it) }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
