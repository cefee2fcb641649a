/*
 * Runs a boolean request check, optionally bypassing cache, and lists broker countries as strings.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain.repository

import io.reactivex.Single

interface BrokerPersonalRepository {
    fun checkRequest(skipCache: Boolean): Single<Boolean>

    fun getBrokerCountries(): Single<List<String>>
}
