/*
 * Implements ContractRepository by pairing ContractApi calls with two local stores:
 * ContractStorage holds full contracts by id, and ContractListStorage holds the short list. Fetch
 * calls emit no data. They complete once the converted response has been written to storage, and
 * callers read results from the live streams. Signing and rejecting send a state change to the
 * server and then patch the cached list entry in place rather than fetching the list again.
 */
package com.zalsavel.feature.contract.data

import com.zalsavel.base.domain.extensions.andThenAction
import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.contract.Contract
import com.zalsavel.domain.entity.contract.ContractStatus
import com.zalsavel.domain.entity.contract.ContractsCount
import com.zalsavel.domain.entity.contract.ShortContract
import com.zalsavel.feature.contract.data.network.ContractApi
import com.zalsavel.feature.contract.data.network.entity.UpdateContractStateRequest
import com.zalsavel.feature.contract.domain.ContractRepository
import com.zalsavel.feature.data.storage.contract.ContractListStorage
import com.zalsavel.feature.data.storage.contract.ContractStorage
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.LocalDateTime

class ContractDataRepository @Inject constructor(
    private val api: ContractApi,
    private val contractStorage: ContractStorage,
    private val contractListStorage: ContractListStorage
) : ContractRepository {
    override fun clearContracts() {
        contractListStorage.clear()
    }

    override fun contractsLive(): Observable<List<ShortContract>> =
        contractListStorage.live

    /**
     * The converted contract is put into contractStorage, and getContractLive(id) then emits it
     * from there.
     */
    override fun fetchContract(id: String): Completable =
        api.getContract(id)
            .convert()
            .flatMapCompletableAction {
                contractStorage.put(it)
            }

    /**
     * Replaces the whole cached list with the server's list, so contractsLive observers receive
     * the new list.
     */
    override fun fetchContracts(): Completable =
        api.getContracts()
            .convert()
            .flatMapCompletableAction {
                contractListStorage.set(it)
            }

    override fun getContractLive(id: String): Observable<Contract> =
        contractStorage.getById(id)

    /**
     * Counts only contracts in state "NEW", the same wire name as ContractNetworkEntity.State.NEW.
     */
    override fun getNewContractsCount(): Single<ContractsCount> =
        api.getContractsCount("NEW")
            .convert()

    override fun rejectContract(id: String): Completable =
        api.updateContractState(
            id = id,
            superToken = null,
            request = UpdateContractStateRequest("REJECTED_CLIENT")
        ).convertOperationResult()
            .andThenAction {
                // Runs only after convertOperationResult lets the update through. The list item is
                // copied with status Rejected and written back, so contractsLive shows the change
                // without another fetch.
                val storageObj = contractListStorage.getById(id)
                val newObj = storageObj.copy(
                    status = ContractStatus.Rejected
                )
                contractListStorage.set(newObj)
            }

    override fun signContract(id: String, superToken: String?): Completable =
        api.updateContractState(
            id = id,
            superToken = superToken?.let { NetworkConstants.superToken(it) },
            request = UpdateContractStateRequest("CONFIRMED")
        ).convertOperationResult()
            .andThenAction {
                val storageObj = contractListStorage.getById(id)
                val newObj = storageObj.copy(
                    status = ContractStatus.Signed(date = LocalDateTime.now())
                )
                contractListStorage.set(newObj)
            }

}
