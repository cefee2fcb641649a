/*
 * Keeps fund catalogs, applied filters and session data in SessionMemory-backed delegates: two
 * reactive caches and one nullable field. Catalogs are keyed by product id, and the applied
 * filters sit under one fixed key, so reading them means taking the first cached entry.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.storage

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.investments.fund.FundProductCatalog
import com.zalsavel.feature.investment.openaccount.fund.domain.FundAppliedFilters
import com.zalsavel.feature.investment.openaccount.fund.domain.entity.FundSessionData
import io.reactivex.Maybe
import io.reactivex.Observable
import javax.inject.Inject

class FundProductStorageInMemory @Inject constructor(memory: SessionMemory) : FundProductStorage {
    private val fundProductCatalogCache: ReactiveCache<FundProductCatalog> by memory.reactiveCache()
    private val fundAppliedFiltersCache: ReactiveCache<FundAppliedFilters> by memory.reactiveCache()
    private var fundSessionDataCache by memory.nullable<FundSessionData?>()


    override fun getAllLive(): Observable<List<FundProductCatalog>> {
        return fundProductCatalogCache.allLive
    }

    override fun setAll(fundProductCatalogs: List<FundProductCatalog>) {
        // associateBy keeps the last product for a repeated id, so duplicates in the input
        // collapse to one entry.
        fundProductCatalogCache.replaceAll(fundProductCatalogs.associateBy { it.id })
    }

    override fun getAppliedFilters(): FundAppliedFilters? {
        return fundAppliedFiltersCache.all.firstOrNull()
    }

    override fun getAppliedFiltersLive(): Observable<List<FundAppliedFilters>> {
        return fundAppliedFiltersCache.allLive
    }

    override fun setAppliedFilters(filters: FundAppliedFilters) {
        fundAppliedFiltersCache.replaceAll(mapOf(FUND_APPLIED_FILTERS to filters))
    }

    override fun clearAppliedFilters() {
        fundAppliedFiltersCache.clear()
    }

    override fun setSessionData(fundSessionData: FundSessionData) {
        fundSessionDataCache = fundSessionData
    }

    override fun clearSessionData() {
        fundSessionDataCache = null
    }

    override fun getSessionData(): Maybe<FundSessionData> {
        // defer reads the field at subscription time. A missing value ends in a
        // NullPointerException error rather than an empty completion, so callers must set session
        // data first.
        return Maybe.defer {
            fundSessionDataCache?.let { Maybe.just(it) } ?: Maybe.error(NullPointerException("FundSessionData must be not null when we call it"))
        }
    }
}

/**
 * Fixed cache key under which the single applied-filters entry is stored.
 */
private const val FUND_APPLIED_FILTERS: String = "FUND_APPLIED_FILTERS"
