/*
 * Implements DepositDetailsRepository with DepositsStorage as a cache in front of Api. getDeposit
 * serves from the cache unless skipCache is set or the id is absent, otherwise it fetches,
 * converts and stores the result. rename also writes back to storage, so subscribers of
 * getDepositLive see both fetched and renamed deposits. The source lists take the sources of the
 * first returned operation only.
 */
package com.zalsavel.feature.depositdetails.data

import com.zalsavel.feature.data.storage.deposit.DepositsStorage
import com.zalsavel.feature.depositdetails.domain.DepositDetailsRepository
import com.zalsavel.legacy.data.entity.network.bankproduct.deposit.rename.RenameDepositRequest
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.model.accumulation.InterestRates
import com.zalsavel.legacy.domain.model.transfers.sources.Operation
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class DepositDetailsDataRepository @Inject constructor(
    private val depositsStorage: DepositsStorage,
    private val api: Api
) : DepositDetailsRepository {

    override fun getDeposit(bankProductId: String, skipCache: Boolean): Single<BaseDeposit> =
        when {
            // The cache check runs when getDeposit is called, not when the Single is subscribed. A
            // deposit stored in between is not picked up.
            !skipCache && depositsStorage.has(bankProductId) -> depositsStorage.getById(bankProductId)
            else -> api.getDeposit(bankProductId)
                .convert()
                .doOnSuccess { deposit ->
                    depositsStorage.set(bankProductId, deposit)
                }
        }

    override fun getDepositLive(bankProductId: String): Observable<BaseDeposit> =
        depositsStorage.getLive(bankProductId)

    override fun rename(deposit: BaseDeposit, newName: String): Single<BaseDeposit> {
        return api.renameDeposit(RenameDepositRequest(deposit.bankProductId, newName))
            .convert()
            .map {
                // The passed deposit is mutated in place with the title returned by the API, and
                // that same instance is stored and emitted.
                deposit.apply { title = it }
            }
            .doOnSuccess {
                depositsStorage.set(deposit.bankProductId, it)
            }
    }

    override fun getDestinations(): Single<List<Source>> = api.getDepositSources()
        .convert()
        .map(::extractDestinationSources)

    override fun getSourcesMappings(): Single<List<Source>> = api.getOpenAccumulationSources()
        .convert()
        .map(::extractMappingSources)

    override fun getInterestRateList(isResident: Boolean): Single<List<InterestRates>> {
        return api.getInterestRateList(isResident).convert()
    }

    private fun extractDestinationSources(operations: List<Operation>): List<Source> {
        // An empty operations list makes first() throw, so the Single emits an error instead of an
        // empty list.
        val operation = operations.first()
        return operation.sources
    }

    /**
     * Same first-operation rule, applied to the open-accumulation sources response.
     */
    private fun extractMappingSources(operations: List<Operation>): List<Source> {
        val operation = operations.first()
        return operation.sources
    }
}
