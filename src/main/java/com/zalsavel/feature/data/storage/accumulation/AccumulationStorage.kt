/*
 * Contract for keeping accumulations by bankProductId, with live streams of all of them or of one,
 * plus single and bulk writes.
 */
package com.zalsavel.feature.data.storage.accumulation

import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation

import io.reactivex.Observable

interface AccumulationStorage {
    val allLive: Observable<List<Accumulation>>

    fun getLive(bankProductId: String): Observable<Accumulation>

    val isEmpty: Boolean

    operator fun set(bankProductId: String, accumulation: Accumulation)

    fun setAll(accumulations: List<Accumulation>)
}
