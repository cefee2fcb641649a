/*
 * Declares the accumulations data contract: a fetch that completes or fails, plus two live streams
 * of accumulation lists.
 */
package com.zalsavel.feature.accumulations.domain

import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import io.reactivex.Completable
import io.reactivex.Observable

interface AccumulationsRepository {
    fun fetchAccumulations(skipCache: Boolean = false): Completable
    fun allAccumulationsLive(): Observable<List<Accumulation>>
    fun normalAccumulationsLive(): Observable<List<Accumulation>>
}
