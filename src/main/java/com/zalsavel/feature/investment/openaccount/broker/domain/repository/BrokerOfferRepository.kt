/*
 * Fetches the BrokerProductOffer for a given tariff group id as an RxJava Single.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain.repository

import com.zalsavel.domain.entity.investments.broker.BrokerProductOffer

import io.reactivex.Single

interface BrokerOfferRepository {
    fun getProductOffer(tariffGroupId: String): Single<BrokerProductOffer>
}
