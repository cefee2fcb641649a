/*
 * Loads insurances and insurance statuses from the network into session storages and exposes those
 * storages as reactive streams. The fetch methods only write to storage and complete, while
 * callers read the data through insurance, insurancesLive or insuranceStatusesLive. A fetch calls
 * the API only when skipCache is set or its storage is empty. So the first fetch of a session
 * fills the cache, and later fetches without skipCache do nothing.
 */
package com.zalsavel.feature.card.insurance.data

import com.gojuno.koptional.Optional
import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.feature.card.insurance.data.network.InsuranceApi
import com.zalsavel.feature.card.insurance.domain.InsuranceRepository
import com.zalsavel.feature.card.insurance.domain.NonResidentException
import com.zalsavel.feature.card.insurance.domain.entity.Insurance
import com.zalsavel.feature.card.insurance.domain.entity.InsuranceStatus
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.library.extensions.filterList
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject

class InsuranceDataRepository @Inject constructor(
    private val api: InsuranceApi,
    private val insuranceStorage: InsurancesStorage,
    private val insuranceStatusStorage: InsuranceStatusStorage
) : InsuranceRepository {

    override fun fetchInsuranceStatuses(code: String, skipCache: Boolean): Completable {
        // defer runs the emptiness check on each subscription rather than when the Completable is
        // built, so every subscriber sees the storage state at that moment.
        return Completable.defer {
            if (skipCache || insuranceStatusStorage.isEmpty()) {
                api.getInsuranceStatuses(code).convert()
                    .flatMapCompletableAction { insuranceStatusStorage.setAll(it) }
            } else {
                Completable.complete()
            }
        }
    }

    override fun fetchInsurances(skipCache: Boolean): Completable {
        return Completable.defer {
            if (skipCache || insuranceStorage.isEmpty()) {
                api.getInsurances()
                    .convert()
                    .onErrorResumeNext { it.mapNonResidentError() }
                    .flatMapCompletableAction { insuranceStorage.set(it) }
            } else {
                Completable.complete()
            }
        }
    }

    /**
     * Returns the error as a Single so it fits onErrorResumeNext. The ServerException's code,
     * message and errors are carried over to NonResidentException.
     */
    private fun <T> Throwable.mapNonResidentError(): SingleSource<T> {
        return if (this is ServerException && code == "EXCEPTION_FORBIDDEN_NON_RESIDENT") {
            Single.error(NonResidentException(code, message, errors))
        } else {
            Single.error(this)
        }
    }

    override fun insurance(code: String): Observable<Optional<Insurance>> {
        return insuranceStorage.get(code)
    }

    override fun insuranceStatusesLive(code: String): Observable<List<InsuranceStatus>> {
        // Keeps only statuses whose code equals the given code, filtering each list the storage
        // emits.
        return insuranceStatusStorage.getAllLive().filterList { cardInsurance -> cardInsurance.code == code }
    }

    override fun insurancesLive(): Observable<List<Insurance>> {
        return insuranceStorage.getAllLive()
    }
}
