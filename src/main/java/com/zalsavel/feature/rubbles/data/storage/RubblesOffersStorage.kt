/*
 * Defines the operations for holding offers: a live stream of all of them, lookup by id, an
 * emptiness check, and wholesale replacement.
 */
package com.zalsavel.feature.rubbles.data.storage

import com.zalsavel.feature.rubbles.data.storage.entity.RubblesOfferStorageEntity
import io.reactivex.Observable

internal interface RubblesOffersStorage {

    fun getAllLive(): Observable<List<RubblesOfferStorageEntity>>

    fun getOffer(id: String): RubblesOfferStorageEntity?

    fun isEmpty(): Boolean

    fun setAll(offers: List<RubblesOfferStorageEntity>)

}
