/*
 * Loads the bank products that can fund a new accumulation, caches them in source storage and
 * emits them as an LcenState stream. A deferred check decides whether to refetch. A refetch zips
 * products with source mappings, keeps the eligible types, replaces the stored list and picks a
 * default source. Either path then reads the list once from the storage's live stream, so callers
 * get cached data when no refresh was needed. The chain is finally scheduled with scheduleIoToUi.
 */
package com.zalsavel.feature.openaccumulation.domain.source

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage
import com.zalsavel.feature.openaccumulation.domain.OpenAccumulationRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.extensions.filterList

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Operation: Get Open Accumulation Sources
 *
 * Returns the bank products usable as a source for a new accumulation, wrapped in an LcenState
 */
class GetOpenAccumulationSourcesInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val openAccumulationRepository: OpenAccumulationRepository,
    private val bankProductsRepository: BankProductsRepository,
    private val sourceStorage: OpenAccumulationSourceStorage,
    private val amountStorage: OpenAccumulationAmountStorage
) {

    /**
     * If storage is not empty and no update is forced, take data from cache
     * instead of fetching again
     */
    operator fun invoke(forceUpdate: Boolean): Observable<LcenState<List<BankProduct>>> =
        Completable.defer {
            // Because of defer, this check runs at subscription time rather than when invoke is
            // called, so every subscription sees the storage state of that moment.
            if (forceUpdate || sourceStorage.areSourcesEmpty()) {
                // Only this path writes to storage. On the cached path, the stored list and the
                // picked source are left untouched.
                loadEligibleProducts()
                    .flatMapCompletable { sources -> replaceSourcesAndPickDefault(sources) }
            } else Completable.complete()
        }
        .andThen(sourceStorage.allSourcesLive.firstOrError())
        .toLcenEventObservable()
        .scheduleIoToUi(scheduler)

    /**
     * If either Single fails, zip fails, nothing is stored, and the error reaches
     * toLcenEventObservable. Since && binds tighter than ||, the filter keeps non-on-demand
     * accumulations, all cards and all accounts.
     */
    private fun loadEligibleProducts() =
        Single.zip(bankProductsRepository.getProducts(), openAccumulationRepository.fetchSourceMappings(), zipToPair())
            .map { (products, mappings) -> SourcesAndDestinations(products, mappings).sources.map { it.product } }
            .filterList { it is Accumulation && !it.isOnDemandAccumulation || it is Card || it is Account }


    /**
     * fromAction runs both steps in order when subscribed, so the default is picked from the same
     * list that was just stored.
     */
    private fun replaceSourcesAndPickDefault(sources: List<BankProduct>): Completable =
        Completable.fromAction {
            sourceStorage.replaceAllSources(sources)
            pickDefaultSource(sources)
        }

    // Prefers the richest product in the selected amount's currency, else the richest overall
    private fun pickDefaultSource(sources: List<BankProduct>) {
        // Example: with the amount in RUB and sources RUB 100, RUB 300 and USD 1000, the RUB
        // filter gives RUB 300. If no product matches the currency, the overall maximum USD 1000
        // is used. Among equal balances, maxByOrNull keeps the first.
        val sourceToPick =
            sources
            .filter { it.currency.name == amountStorage.getAmount()?.currency?.code }
            .maxByOrNull { it.balance } ?: sources.maxByOrNull { it.balance }
        // An empty source list yields null here, so no source is set.
        sourceToPick?.let { sourceStorage.setOpenAccumulationSource(it) }
    }

}
