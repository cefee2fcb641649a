/*
 * Declares one asynchronous fetch of BrokerCheckIia, delivered as an RxJava Single.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain.repository

import com.zalsavel.domain.entity.investments.broker.BrokerCheckIia

import io.reactivex.Single

interface BrokerCheckIiaRepository {
    fun getCheckIia(): Single<BrokerCheckIia>
}
