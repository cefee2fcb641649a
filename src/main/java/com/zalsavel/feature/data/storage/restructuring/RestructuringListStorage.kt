/*
 * Contract for a replaceable list of offer restructurings that supports removal by id, full
 * clearing and live observation.
 */
package com.zalsavel.feature.data.storage.restructuring

import com.zalsavel.domain.entity.restructuring.OfferRestructuring
import io.reactivex.Observable

interface RestructuringListStorage {
    fun setAll(newRestructurings: List<OfferRestructuring>)
    fun getAll(): List<OfferRestructuring>
    fun getAllLive(): Observable<List<OfferRestructuring>>
    fun remove(id: String)
    fun clear()
    fun isEmpty(): Boolean
}
