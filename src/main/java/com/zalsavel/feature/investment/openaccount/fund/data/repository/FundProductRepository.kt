package com.zalsavel.feature.investment.openaccount.fund.data.repository

import com.zalsavel.domain.entity.investments.InvestmentCheckProductCatalog
import com.zalsavel.domain.entity.investments.fund.FundProductCatalog
import com.zalsavel.feature.investment.openaccount.fund.domain.FundAppliedFilters
import com.zalsavel.feature.investment.openaccount.fund.domain.FundDetails
import com.zalsavel.feature.investment.openaccount.fund.domain.FundFilters
import com.zalsavel.feature.investment.openaccount.fund.domain.entity.FundSessionData
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

interface FundProductRepository {

    /**
     * Get cached product catalogs list and if the cache is empty, loads it from the network.
     */
    fun getFundProductsLive(): Single<List<FundProductCatalog>>

    /**
     * Get created filters list from products.
     */
    fun getFundFilters(): Single<FundFilters>

    /**
     * Get applied filters.
     */
    fun getFundAppliedFilters(): Single<FundAppliedFilters>
    /**
     * Emits the stored filters on each change, or a default FundAppliedFilters when none are
     * stored.
     */
    fun getFundAppliedFiltersLive(): Observable<FundAppliedFilters>

    /**
     * Does check list Fund offer get.
     */
    fun checkProductCatalog(): Single<List<InvestmentCheckProductCatalog>>

    /**
     * Gets product catalog list from network.
     */
    fun getProductCatalogs(): Single<List<FundProductCatalog>>

    /**
     * Get details of fund.
     */
    fun getDetails(productId: String): Single<FundDetails>

    /**
     * Set applied filters.
     */
    fun setFundAppliedFilters(filters: FundAppliedFilters?): Completable

    /**
     * getSessionData passes through storage; the in-memory storage signals an error, not an empty
     * Maybe, when nothing is set.
     */
    fun setSessionData(data: FundSessionData): Completable
    fun getSessionData(): Maybe<FundSessionData>
    fun clearSessionData()
}
