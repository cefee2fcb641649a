/*
 * Keeps three separate investment caches in SessionMemory, one each for Uk, broker and insurance
 * items, behind InvestmentsStorage. Writers replace a whole cache at once. Readers get either a
 * list snapshot from getAll or the cache's allLive stream.
 */
package com.zalsavel.feature.investment.widget.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.investments.Investment
import javax.inject.Inject

class InvestmentsInMemoryStorage @Inject constructor(memory: SessionMemory) : InvestmentsStorage {

    private var ukItemsCache by memory.reactiveCache<Investment>()
    private var brokerItemsCache by memory.reactiveCache<Investment>()
    private var insuranceItemsCache by memory.reactiveCache<Investment>()

    override fun isUkEmpty() = ukItemsCache.getAll().isEmpty()

    override fun isBrokerEmpty() = brokerItemsCache.getAll().isEmpty()

    override fun isInsuranceEmpty() = insuranceItemsCache.getAll().isEmpty()

    override fun getAllUk() = ukItemsCache.getAll()

    override fun getAllUkLive() = ukItemsCache.allLive

    override fun getAllBrokers() = brokerItemsCache.getAll()

    override fun getAllBrokersLive() = brokerItemsCache.allLive

    override fun getAllInsurance() = insuranceItemsCache.getAll()

    override fun getAllInsuranceLive() = insuranceItemsCache.allLive

    /**
     * Concatenates insurance, then Uk, then broker items with no deduplication, so an item present
     * in two caches appears twice.
     */
    override fun getAllInvestments() = getAllInsurance() + getAllUk() + getAllBrokers()

    /**
     * associateBy keys items by productId and keeps the last item per key, so duplicates within
     * one list collapse to a single entry.
     */
    override fun setUkItems(ukItems: List<Investment>) = ukItemsCache.replaceAll(ukItems.associateBy { it.productId })

    override fun setInsuranceItems(insuranceItems: List<Investment>) = insuranceItemsCache.replaceAll(insuranceItems.associateBy { it.productId })

    override fun setBrokerItems(brokerItems: List<Investment>) = brokerItemsCache.replaceAll(brokerItems.associateBy { it.productId })
}
