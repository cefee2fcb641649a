/*
 * Serves credits from a session cache with Api fallback and keeps a per-account map of
 * repayment-info Singles in step with it. Loading the full list keeps only OPEN and OVERDUE
 * credits, stores them and clears the whole repayment map. Fetching one credit updates it in the
 * cache and drops only that account's repayment entry.
 */
package com.zalsavel.legacy.data.repository

import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.storage.ProductCache
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.filterList
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.domain.repository.CreditsRepository
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditStatus
import io.reactivex.Single
import javax.inject.Inject

class CreditsDataRepository @Inject constructor(
    sessionStorage: InMemorySessionStorage,
    private val api: Api,
    private val scheduler: ThreadScheduler
) : CreditsRepository {

    private val creditsCache: ProductCache<Credit> = sessionStorage.creditsCache
    private val repaymentInfoCache: MutableMap<String, Single<RepaymentInfo>> = sessionStorage.repaymentInfoCache

    override fun getCredits(): Single<List<Credit>> = creditsCache.getAllOrElse(::getCreditsFromNetwork)

    /**
     * Reads the cache first; a miss falls through to getCreditFromNetwork, whose Single is built
     * on each call but subscribed only when the cache Maybe is empty.
     */
    override fun getCreditFromCache(accountNumber: String): Single<Credit> =
        creditsCache.get(accountNumber)
            .switchIfEmpty(getCreditFromNetwork(accountNumber))

    private fun getCreditFromNetwork(accountNumber: String): Single<Credit> {
        return api.getCredit(accountNumber).convert()
            .doOnSuccess { saveCreditToCache(accountNumber, it) }
            .scheduleIoToUi(scheduler)
    }

    /**
     * Drops the stored repayment Single for this account so it no longer pairs with the old
     * credit; removing an absent key does nothing.
     */
    private fun saveCreditToCache(accountNumber: String, credit: Credit) {
        creditsCache.update(credit)
        repaymentInfoCache.remove(accountNumber)
    }

    internal fun getCreditsFromNetwork(): Single<List<Credit>> {
        return api.getCredits()
            .convert().filterList { it.status == CreditStatus.OPEN || it.status == CreditStatus.OVERDUE }
            .doOnSuccess(::saveCreditsToCache)
            .scheduleIoToUi(scheduler)
    }

    private fun saveCreditsToCache(credits: List<Credit>) {
        creditsCache.putAll(credits)
        repaymentInfoCache.clear()
    }
}
