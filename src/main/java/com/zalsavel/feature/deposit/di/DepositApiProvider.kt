/*
 * Supplies DepositApi to the injector by asking ApiFactory for an implementation, passing null as
 * its second argument.
 */
package com.zalsavel.feature.deposit.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.deposit.data.network.DepositApi
import javax.inject.Inject
import javax.inject.Provider

class DepositApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<DepositApi> {
    override fun get(): DepositApi = apiFactory.create(DepositApi::class, null)
}
