/*
 * Fetches the broker tariff catalogs as one list wrapped in an RxJava Single.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain.repository

import com.zalsavel.domain.entity.investments.broker.BrokerProductCatalog

import io.reactivex.Single

interface BrokerTariffRepository {
    fun getTariffCatalogs(): Single<List<BrokerProductCatalog>>
}
