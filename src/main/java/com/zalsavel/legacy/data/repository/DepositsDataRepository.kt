/*
 * Serves the user's deposits from a session cache and loads them from the API when the cache
 * supplies nothing. On the network path the response is converted and deposits whose status is not
 * NORMAL are dropped. The rest are stored in the cache and the IO-to-UI scheduling is applied.
 */
package com.zalsavel.legacy.data.repository

import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.filterList
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.DepositsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProductStatus
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import io.reactivex.Single
import javax.inject.Inject

internal class DepositsDataRepository @Inject constructor(
    sessionStorage: InMemorySessionStorage,
    private val api: Api,
    private val scheduler: ThreadScheduler
) : DepositsRepository {
    private val depositsCache = sessionStorage.depositsCache

    // Only deposits in normal status are kept and cached
    private fun getDepositsFromNetwork(): Single<List<BaseDeposit>> = api.getDeposits()
        .convert()
        .filterList { it.status == BankProductStatus.NORMAL }
        .doOnSuccess { depositsCache.putAll(it) }
        .scheduleIoToUi(scheduler)

    /**
     * The loader is passed as a function reference, so getDepositsFromNetwork runs only if
     * getAllOrElse calls it.
     */
    override fun getDeposits(): Single<List<BaseDeposit>> = depositsCache.getAllOrElse(::getDepositsFromNetwork)
}
