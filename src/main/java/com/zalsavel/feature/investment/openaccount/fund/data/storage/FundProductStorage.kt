/*
 * Defines where fund catalogs, the applied filters and the fund session data are kept;
 * FundProductDataRepository reads catalog snapshots from getAllLive and writes network results
 * through setAll.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.storage

import com.zalsavel.domain.entity.investments.fund.FundProductCatalog
import com.zalsavel.feature.investment.openaccount.fund.domain.FundAppliedFilters
import com.zalsavel.feature.investment.openaccount.fund.domain.entity.FundSessionData
import io.reactivex.Maybe
import io.reactivex.Observable

interface FundProductStorage {

    /**
     * Get cache list live.
     */
    fun getAllLive(): Observable<List<FundProductCatalog>>

    /**
     * Set cache list.
     */
    fun setAll(fundProductCatalogs: List<FundProductCatalog>)

    /**
     * Returns null when no filters are stored, and the repository then falls back to a default.
     */
    fun getAppliedFilters(): FundAppliedFilters?

    fun getAppliedFiltersLive(): Observable<List<FundAppliedFilters>>

    fun setAppliedFilters(filters: FundAppliedFilters)

    fun clearAppliedFilters()

    fun setSessionData(fundSessionData: FundSessionData)

    fun clearSessionData()

    fun getSessionData() : Maybe<FundSessionData>
}
