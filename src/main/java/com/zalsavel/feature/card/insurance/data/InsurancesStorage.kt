/*
 * Declares storage for insurances: a lookup of one by code as an Optional stream, snapshot and
 * live reads of all, an emptiness check and a whole-list write.
 */
package com.zalsavel.feature.card.insurance.data

import com.gojuno.koptional.Optional
import com.zalsavel.feature.card.insurance.domain.entity.Insurance
import io.reactivex.Observable

interface InsurancesStorage {

    fun get(code: String): Observable<Optional<Insurance>>

    fun getAll(): List<Insurance>

    fun getAllLive(): Observable<List<Insurance>>

    fun isEmpty(): Boolean

    fun set(newInsurances: List<Insurance>)
}
