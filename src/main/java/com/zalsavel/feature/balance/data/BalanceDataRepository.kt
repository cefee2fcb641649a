/*
 * Serves money, bonus money and balance visibility through a read-through cache held in
 * BalanceStorage. Each getter returns the stored value unless skipCache is true or nothing is
 * stored yet; in that case it calls the network, maps the result and stores it on success. Setting
 * visibility writes the store first and then sends the change to the server.
 */
package com.zalsavel.feature.balance.data

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.balance.data.mappers.fromLegacyBonusDomainMapper
import com.zalsavel.feature.balance.data.network.BalanceApi
import com.zalsavel.feature.balance.data.network.entity.BalanceVisibilityRequest
import com.zalsavel.feature.balance.domain.BalanceRepository
import com.zalsavel.feature.domain.balance.BonusMoney
import com.zalsavel.feature.domain.money.converter.fromLegacyMoneyDomainMapper
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class BalanceDataRepository @Inject constructor(
    private val api: Api,
    private val balanceApi: BalanceApi,
    private val balanceStorage: BalanceStorage
) : BalanceRepository {

    /**
     * defer moves the cache check to subscription time, so a Single kept and resubscribed sees
     * whatever is stored at that moment.
     */
    override fun getBonusMoney(skipCache: Boolean): Single<List<BonusMoney>> = Single.defer {
        // The store is written only on success, so a failed fetch leaves any earlier value in
        // place and passes the error on.
        if (skipCache || balanceStorage.bonusMoney == null) {
            api.getBonusBalance()
                .convert()
                .map { bonusList -> bonusList.map { fromLegacyBonusDomainMapper(it) } }
                .doOnSuccess { balanceStorage.bonusMoney = it }
        } else Single.just(balanceStorage.bonusMoney)
    }

    override fun getMoney(skipCache: Boolean): Single<List<Money>> = Single.defer {
        if (skipCache || balanceStorage.money == null) {
            api.getMoneyBalance()
                .convert()
                .map { moneyList -> moneyList.map { it.fromLegacyMoneyDomainMapper() } }
                .doOnSuccess { balanceStorage.money = it }
        } else Single.just(balanceStorage.money)
    }

    /**
     * Unlike the other getters, a failed fetch becomes false and is stored, so later calls without
     * skipCache return false with no network call.
     */
    override fun isBalanceVisible(skipCache: Boolean): Single<Boolean> = Single.defer {
        if (skipCache || balanceStorage.isBalanceVisible == null) {
            balanceApi.getBalanceVisibility()
                .convert()
                .doOnSuccess { balanceStorage.isBalanceVisible = it }
                .onErrorReturn {
                    val balanceVisible = false
                    balanceStorage.isBalanceVisible = balanceVisible
                    return@onErrorReturn balanceVisible
                }
        } else Single.just(balanceStorage.isBalanceVisible)
    }

    /**
     * Nothing runs until subscription; the stored value changes before the request, and it stays
     * changed if the request fails.
     */
    override fun setBalanceVisible(isBalanceVisible: Boolean): Completable {
        val request = BalanceVisibilityRequest(isBalanceVisible)
        return Completable
            .fromAction { balanceStorage.isBalanceVisible = isBalanceVisible }
            .andThen(balanceApi.setBalanceVisibility(request))
    }
}
