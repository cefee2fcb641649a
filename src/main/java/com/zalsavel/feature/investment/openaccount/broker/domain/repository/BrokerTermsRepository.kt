/*
 * Fetches the BrokerTerm for a given tariff group id as an RxJava Single.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain.repository

import com.zalsavel.domain.entity.investments.broker.BrokerTerm

import io.reactivex.Single

interface BrokerTermsRepository {
    fun getTerms(tariffGroupId: String): Single<BrokerTerm>
}
