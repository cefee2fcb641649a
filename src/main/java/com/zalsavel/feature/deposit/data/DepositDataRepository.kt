/*
 * Serves deposits to the domain layer. Requests are answered from DepositsStorage unless skipCache
 * is set or nothing is stored there, and otherwise loaded from Api. fetchDeposits also refills the
 * session deposit cache, getDepositsLive streams the storage, and getTransactions goes straight to
 * DepositApi.
 */
package com.zalsavel.feature.deposit.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.data.storage.deposit.DepositsStorage
import com.zalsavel.feature.deposit.R
import com.zalsavel.feature.deposit.data.network.DepositApi
import com.zalsavel.feature.deposit.domain.DepositRepository
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.storage.ProductCache
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Formats range bounds for the dts and dtf query parameters as a four-digit year, two-digit month
 * and two-digit day joined by hyphens.
 */
private val dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")

class DepositDataRepository @Inject constructor(
    sessionStorage: InMemorySessionStorage,
    private val depositsStorage: DepositsStorage,
    private val api: Api,
    private val depositApi: DepositApi,
    private val resourceReader: ResourceReader
) : DepositRepository {

    private val depositsCache: ProductCache<BaseDeposit> = sessionStorage.depositsCache

    override fun clearCache() {
        depositsStorage.clear()
    }

    // With skipCache false and a non-empty storage this completes with no request. Otherwise the
    // fetched list replaces the storage, and the session cache is cleared before refilling so it
    // holds only that list.
    override fun fetchDeposits(skipCache: Boolean) =
        if (!skipCache && !depositsStorage.isEmpty()) {
            Completable.complete()
        } else {
            api.getDeposits()
                .convert()
                .flatMapCompletableAction { deposits ->
                    depositsStorage.replaceAll(deposits)
                    depositsCache.clear()
                    depositsCache.putAll(deposits)
                }
        }

    // A stored deposit is served only when skipCache is false; a fetched one is written back to
    // storage under the requested id.
    override fun getDeposit(bankProductId: String, skipCache: Boolean): Single<BaseDeposit> =
        if (!skipCache && depositsStorage.has(bankProductId)) {
            depositsStorage.getById(bankProductId)
        } else {
            api.getDeposit(bankProductId)
                .convert()
                .doOnSuccess { deposit -> depositsStorage.set(bankProductId, deposit) }
        }

    override fun getDepositsLive(): Observable<List<BaseDeposit>> = depositsStorage.getAllLive()

    // Null bounds stay null. The converted response is a function, applied here to productId and
    // the localized other-category label.
    override fun getTransactions(
        contractNum: String,
        productId: String,
        page: Int,
        count: Int,
        from: DateTime?,
        to: DateTime?,
        moneyIncome: Boolean?
    ): Single<List<ProductOperation>> =
        depositApi.getDepositTransactions(
            contractNum,
            from?.toString(dateFormatter),
            to?.toString(dateFormatter),
            count,
            page,
            moneyIncome
        )
            .convert()
            .map { it.invoke(productId, resourceReader.getString(R.string.transactions_category_other)) }
}
