/*
 * Declares one asynchronous fetch of InvestmentDocuments, delivered as an RxJava Single.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain.repository

import com.zalsavel.domain.entity.investments.InvestmentDocuments

import io.reactivex.Single

interface BrokerDocsSignRepository {
    fun getDocsSign(): Single<InvestmentDocuments>
}
