/*
 * Looks up one investment by product id by loading broker investments, UK investments and
 * insurances together, merging them into one list and picking the match, then emitting the outcome
 * as LcenState events on the threads set up by ThreadScheduler.
 */
package com.zalsavel.feature.investment.details.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.Investment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.refill.domain.InvestmentsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipTripleToOneList
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Finds an [com.zalsavel.domain.entity.investments.Investment] by its product id
 * among broker investments, UK investments and insurances
 * @property repository Defines available operations on investments
 */
class GetInvestmentByIdInteractor @Inject constructor(
    private val repository: InvestmentsRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Each of the three fallbacks turns a failed source into an empty list, so one failing request
     * cannot fail the whole zip; if all three fail, the lookup simply searches an empty list.
     */
    private fun brokerInvestmentsFallback(it: Throwable): List<Investment> = emptyList()

    private fun ukInvestmentsFallback(it: Throwable): List<Investment> = emptyList()

    private fun insurancesFallback(it: Throwable): List<Investment> = emptyList()

    private fun findByProductId(productId: String, list: List<Investment>): Investment {
        // first throws NoSuchElementException when nothing matches, and that becomes the stream's
        // error; with duplicate ids the earliest item in the merged list wins.
        return list.first { it.productId == productId }
    }

    operator fun invoke(productId: String): Observable<LcenState<Investment>> {
        val source = Single.zip(
            repository.brokerInvestments().onErrorReturn(::brokerInvestmentsFallback),
            repository.ukInvestments().onErrorReturn(::ukInvestmentsFallback),
            repository.getInsurances().onErrorReturn(::insurancesFallback),
            zipTripleToOneList()
        ).map { findByProductId(productId, it) }
            .toLcenEventObservable()

        return source.scheduleIoToUi(threadScheduler)
    }
}
