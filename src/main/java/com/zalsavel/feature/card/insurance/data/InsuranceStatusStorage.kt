/*
 * Declares storage for insurance statuses: a snapshot read, a live stream, an emptiness check and
 * a whole-list write.
 */
package com.zalsavel.feature.card.insurance.data

import com.zalsavel.feature.card.insurance.domain.entity.InsuranceStatus
import io.reactivex.Observable

interface InsuranceStatusStorage {

    fun getAll(): List<InsuranceStatus>

    fun getAllLive(): Observable<List<InsuranceStatus>>

    fun isEmpty(): Boolean

    fun setAll(newCardsInsurances: List<InsuranceStatus>)
}
