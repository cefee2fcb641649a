package com.zalsavel.feature.openaccumulation.data

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable

/**
 * In the in-memory implementation, getSources and allSourcesLive return lists sorted by balance,
 * highest first. getSource and openAccumulationSource return null when nothing matches or nothing
 * has been set.
 */
interface OpenAccumulationSourceStorage {
    /**
     * Returns if saved sources are empty.
     */
    fun areSourcesEmpty(): Boolean

    /**
     * Replaces all sources to emit a new list of sources
     */
    fun replaceAllSources(sources: List<BankProduct>)

    /**
     * Sets the selected open accumulation source product
     * @param source: BankProduct Selected open accumulation source product
     */
    fun setOpenAccumulationSource(source: BankProduct)

    /**
     * Emits the BankProduct marked as source
     */
    val openAccumulationSourceCache: Observable<BankProduct>

    /**
     * Retrieves BankProduct previously marked as source
     */
    val openAccumulationSource: BankProduct?

    /**
     * Gets list of sources filtering by the declared currency.
     */
    fun getSources(currency: Money.Currency): List<BankProduct>

    /**
     * Gets cached source given its ID
     */
    fun getSource(sourceId: String): BankProduct?

    /**
     * Full list of all available sources
     */
    val allSourcesLive: Observable<List<BankProduct>>
}
