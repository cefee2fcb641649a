package com.zalsavel.feature.openaccumulation.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * In memory implementation for [OpenAccumulationSourceStorage].
 */
internal class OpenAccumulationSourceInMemoryStorage @Inject constructor(sessionMemory: SessionMemory) :
    OpenAccumulationSourceStorage {

    private val availableSourcesCache by reactiveCache<BankProduct>(sessionMemory)

    /**
     * Highest balance first. The list is rebuilt and re-sorted on every read.
     */
    private val allSorted
        get() = availableSourcesCache.all.sortedByDescending { it.balance }

    override val openAccumulationSourceCache: BehaviorSubject<BankProduct>
            by behaviorSubject(sessionMemory)

    /**
     * Returns true if sources are empty
     */
    override fun areSourcesEmpty() = availableSourcesCache.isEmpty()

    /**
     * Replaces all sources to emit a new list of sources
     */
    override fun replaceAllSources(sources: List<BankProduct>) {
        // The whole cache is replaced and keyed by sourceId. If two sources share an ID, the later
        // one in the list wins.
        availableSourcesCache.replaceAll(sources.associateBy { it.sourceId })
    }

    /**
     * Gets list of sources filtering by the declared currency.
     */
    override fun getSources(currency: Money.Currency): List<BankProduct> = allSorted.filter { it.currency.fromLegacyCurrencyDomainMapper() == currency }

    /**
     * Sets Open Accumulation BankProduct that should be treated as the source
     */
    override fun setOpenAccumulationSource(source: BankProduct) {
        // The value is emitted to subscribers and becomes openAccumulationSource. It need not be
        // one of the available sources.
        openAccumulationSourceCache.onNext(source)
    }

    /**
     * Retrieves BankProduct previously marked as source
     */
    override val openAccumulationSource: BankProduct?
        get() = openAccumulationSourceCache.value

    /**
     * Gets cached source given its ID
     */
    override fun getSource(sourceId: String): BankProduct?  = availableSourcesCache[sourceId]

    /**
     * Full list of all available sources
     */
    override val allSourcesLive get() = availableSourcesCache.allLive.map { it.sortByBalance() }

    /**
     * Uses the same descending-balance order as allSorted, applied to each emitted list.
     */
    private fun List<BankProduct>.sortByBalance() = sortedByDescending { it.balance }
}
