/*
 * Implements AccumulationRepository on top of two network APIs and accumulation storage. Each
 * network reply is turned into a domain value by convert(). The rename and network-fetch calls
 * then write their result into storage in doOnSuccess, so storage changes only after a successful
 * reply. The cache and live methods read only from storage observables and send no request.
 */
package com.zalsavel.feature.accumulation.data

import com.zalsavel.domain.entity.accumulation.AccountBonuses
import com.zalsavel.domain.entity.accumulation.AccumulationLoyaltyInfo
import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.accumulation.R
import com.zalsavel.feature.accumulation.data.network.AccumulationApi
import com.zalsavel.feature.accumulation.data.network.entity.IncreaseLoyaltyRequest
import com.zalsavel.feature.accumulation.domain.AccumulationClosingInfo
import com.zalsavel.feature.accumulation.domain.AccumulationRepository
import com.zalsavel.feature.data.storage.accumulation.AccumulationStorage
import com.zalsavel.legacy.data.entity.network.bankproduct.account.rename.RenameAccountRequest
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.model.accumulation.TariffPercents
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Formats optional transaction date bounds as a four-digit year, then a two-digit month and a
 * two-digit day, joined by hyphens.
 */
private val dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")

/**
 * Both storage parameters have the type AccumulationStorage. accumulationsStorage is used for
 * writes and for the one-shot cache read, while accumulationStorage backs the live stream.
 */
class AccumulationDataRepository @Inject constructor(
    private val api: Api,
    private val accumulationApi: AccumulationApi,
    private val accumulationsStorage: AccumulationStorage,
    private val accumulationStorage: AccumulationStorage,
    private val resourceReader: ResourceReader
) : AccumulationRepository {

    override fun getTariffPercents(productCode: String): Single<TariffPercents> {
        return api.getTariffPercents(productCode)
            .convert()
    }

    override fun getAccountLoyaltyInfo(accNum: String): Single<List<AccumulationLoyaltyInfo>> {
        return accumulationApi.getLoyaltyInfo(accNum)
            .convert()
    }

    override fun getAccountBonuses(): Single<AccountBonuses> {
        return accumulationApi.getOpenBonuses()
            .convert()
    }

    override fun getTransactions(
        contractNumber: String,
        page: Int,
        count: Int,
        from: DateTime?,
        to: DateTime?,
        moneyIncome: Boolean?
    ): Single<List<ProductOperation>> {
        // A null from or to bound is passed on as null rather than formatted. Page, count and the
        // income filter are sent as given.
        return accumulationApi.getTransactions(
            contractNumber,
            from?.let { dateFormatter.print(it) },
            to?.let { dateFormatter.print(it) },
            count,
            page,
            moneyIncome
        )
            .convert()
            .map {
                // The converted reply is invoked with the contract number and the localized
                // "other" category label to produce the operation list.
                it.invoke(contractNumber, resourceReader.getString(R.string.transactions_category_other))
            }
    }

    override fun rename(
        accumulation: Accumulation,
        newName: String
    ): Single<Accumulation> {
        // apply sets the new title from the reply on the caller's own Accumulation object. That
        // object is then stored under its bankProductId.
        return api.renameAccount(RenameAccountRequest(accumulation.bankProductId, newName))
            .convert()
            .map { accumulation.apply { title = it } }
            .doOnSuccess { accumulationsStorage[accumulation.bankProductId] = accumulation }
    }

    override fun getAccumulationFromNetwork(accountNumber: String): Single<Accumulation> {
        // The fetched account is cached under the same accountNumber that was used for the
        // request.
        return api.getAccountAccumulation(accountNumber)
            .convert()
            .doOnSuccess { accumulationsStorage[accountNumber] = it }
    }

    override fun getClosingInfo(contractName: String): Single<AccumulationClosingInfo> {
        return accumulationApi.getClosingInfo(contractName)
            .convert()
    }

    override fun getCurrentAccumulationFromCache(accountNumber: String): Single<Accumulation> {
        // firstOrError completes with the first stored value. If the stream completes before
        // emitting, it fails with NoSuchElementException.
        return accumulationsStorage.getLive(accountNumber).firstOrError()
    }

    override fun getAccumulationLive(bankProductId: String): Observable<Accumulation> {
        // Unlike the cache read, this emits every update for the id until it is disposed.
        return accumulationStorage.getLive(bankProductId)
    }

    override fun increaseLoyalty(
        accNum: String,
        period: Int
    ): Single<String> {
        // Wraps the account number and the requested period in one request. The converted reply is
        // a single string.
        return accumulationApi.increaseLoyalty(
            IncreaseLoyaltyRequest(
                accNum,
                period
            )
        ).convert()
    }
}
