/*
 * Serves fund product catalogs, their filter options and the user's applied filters by combining
 * the network API with the in-memory FundProductStorage. Product reads take one snapshot of the
 * stored catalog list and go to the network only when it is empty. A network load writes its
 * result back into storage, so later reads come from memory. Applied filters and fund session data
 * live only in storage, written through Completables and read back as Single, Observable or Maybe.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.repository

import com.zalsavel.domain.entity.investments.InvestmentCheckProductCatalog
import com.zalsavel.domain.entity.investments.fund.FundProductCatalog
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.investment.openaccount.fund.data.network.FundAccountApi
import com.zalsavel.feature.investment.openaccount.fund.data.storage.FundProductStorage
import com.zalsavel.feature.investment.openaccount.fund.domain.FundAppliedFilters
import com.zalsavel.feature.investment.openaccount.fund.domain.FundDetails
import com.zalsavel.feature.investment.openaccount.fund.domain.FundFilters
import com.zalsavel.feature.investment.openaccount.fund.domain.entity.FundSessionData
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.errorIfEmpty
import com.zalsavel.library.extensions.filterList
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject

class FundProductDataRepository @Inject constructor(
    private val api: FundAccountApi,
    private val sessionStorage: SessionStorage,
    private val fundProductStorage: FundProductStorage
) : FundProductRepository {
    override fun getFundAppliedFilters(): Single<FundAppliedFilters> {
        // Single.just takes the value when this method is called, not when it is subscribed; with
        // nothing stored, a default FundAppliedFilters is returned.
        return Single.just(fundProductStorage.getAppliedFilters() ?: FundAppliedFilters())
    }

    override fun getFundAppliedFiltersLive(): Observable<FundAppliedFilters> {
        // Storage emits filters as a list, and each emission collapses to its first element or a
        // default, so an empty cache emits defaults rather than nothing.
        return fundProductStorage.getAppliedFiltersLive().map { it.toAppliedFilters() }
    }

    override fun getFundProductsLive(): Single<List<FundProductCatalog>> {
        return fundProductStorage.getAllLive()
            .firstOrError()
            .flatMap {
                it.resolveProductCatalogs()
            }
            .filterByAppliedFilters(fundProductStorage.getAppliedFilters())
    }

    override fun getFundFilters(): Single<FundFilters> {
        return fundProductStorage.getAllLive()
            .firstOrError()
            .map { it.toFundFilters() }
    }

    override fun checkProductCatalog(): Single<List<InvestmentCheckProductCatalog>> {
        return api.checkProductCatalog().convert()
    }

    override fun getProductCatalogs(): Single<List<FundProductCatalog>> {
        // The super token is sent only when an access token exists; otherwise null is passed.
        return api.getProductCatalog(superToken = sessionStorage.accessToken?.let { NetworkConstants.superToken(it) })
            .convert()
            .errorIfEmpty(IllegalStateException("fund/list/ can't be empty"))
            .doOnSuccess { it.storeProductCatalogs() }
    }

    override fun getDetails(productId: String): Single<FundDetails> {
        return api.getDetails(productId)
            .convert()
    }

    override fun setFundAppliedFilters(filters: FundAppliedFilters?): Completable {
        return Completable.fromAction { filters.storeAppliedFilters() }
    }

    override fun setSessionData(data: FundSessionData): Completable {
        return Completable.fromAction { data.storeSessionData() }
    }

    override fun getSessionData(): Maybe<FundSessionData> {
        return fundProductStorage.getSessionData()
    }

    override fun clearSessionData() {
        fundProductStorage.clearSessionData()
    }

    private fun List<FundAppliedFilters>.toAppliedFilters(): FundAppliedFilters {
        return firstOrNull() ?: FundAppliedFilters()
    }

    private fun List<FundProductCatalog>.toFundFilters(): FundFilters {
        val risks: HashSet<String> = hashSetOf()
        val categories: HashSet<String> = hashSetOf()
        val periods: HashSet<String> = hashSetOf()
        // map is used only for its side effects, and the HashSets drop duplicates: risks low, low,
        // high give two risks, in no fixed order.
        map {
            risks.add(it.risk)
            categories.add(it.category)
            periods.add(it.investPeriod)
        }
        return FundFilters(risks.toList(), categories.toList(), periods.toList())
    }

    private fun Single<List<FundProductCatalog>>.filterByAppliedFilters(filters: FundAppliedFilters?): Single<List<FundProductCatalog>> {
        return filterList {
            // A null filter keeps every product; otherwise each criterion passes when it matches
            // or is empty. Example: risks [low], no categories and an empty period keep all
            // low-risk funds.
            filters == null
                    || ((filters.risks.contains(it.risk) || filters.risks.isEmpty())
                    && (filters.categories.contains(it.category) || filters.categories.isEmpty())
                    && (filters.period == it.investPeriod || filters.period.isEmpty()))
        }
    }

    private fun List<FundProductCatalog>.resolveProductCatalogs(): SingleSource<List<FundProductCatalog>> {
        return if (isNotEmpty()) Single.just(this)
        else getProductCatalogs()
    }

    private fun List<FundProductCatalog>.storeProductCatalogs() {
        fundProductStorage.setAll(this)
    }

    private fun FundAppliedFilters?.storeAppliedFilters() {
        // Null clears the stored filters instead of saving an empty one.
        this?.let {
            fundProductStorage.setAppliedFilters(this)
        } ?: fundProductStorage.clearAppliedFilters()
    }

    private fun FundSessionData.storeSessionData() {
        fundProductStorage.setSessionData(this)
    }
}
