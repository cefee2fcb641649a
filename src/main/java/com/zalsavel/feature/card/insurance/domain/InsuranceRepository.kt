/*
 * Domain contract for insurance data. Observables give the insurance list, a single insurance by
 * code and the statuses for a code, while the Completable fetch methods refresh that data.
 */
package com.zalsavel.feature.card.insurance.domain

import com.gojuno.koptional.Optional
import com.zalsavel.feature.card.insurance.domain.entity.Insurance
import com.zalsavel.feature.card.insurance.domain.entity.InsuranceStatus
import io.reactivex.Completable
import io.reactivex.Observable

interface InsuranceRepository {

    fun insuranceStatusesLive(code: String): Observable<List<InsuranceStatus>>

    fun insurancesLive(): Observable<List<Insurance>>

    fun insurance(code: String): Observable<Optional<Insurance>>

    /**
     * The skipCache default of false applies only to callers that use this interface type, because
     * Kotlin forbids overriding implementations from redeclaring default values.
     */
    fun fetchInsurances(skipCache: Boolean = false): Completable

    fun fetchInsuranceStatuses(code: String, skipCache: Boolean = false): Completable
}
