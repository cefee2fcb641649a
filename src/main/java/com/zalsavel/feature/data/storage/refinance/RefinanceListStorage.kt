package com.zalsavel.feature.data.storage.refinance

import com.zalsavel.domain.entity.refinance.OfferRefinance

import io.reactivex.Observable

/**
 * Contains the stored refinance offers.
 */
internal interface RefinanceListStorage {

    /**
     * Stored refinance offers and their changes.
     */
    val allLive: Observable<List<OfferRefinance>>

    /**
     * Stored refinance offers.
     */
    val all: List<OfferRefinance>

    /**
     * True for cache is empty.
     */
    val isEmpty: Boolean

    /**
     * Set new refinance offers list.
     */
    fun setAll(newOffersRefinance: List<OfferRefinance>)

    /**
     * Clear stored refinance offers.
     */
    fun clear()

    /**
     * Remove offer refinance [OfferRefinance] by its [id].
     */
    fun remove(id: String)
}
