/*
 * Injectable javax Provider that creates MoneyOperationsApi from ApiFactory with a null second
 * argument. Whether instances are reused depends on the binding and the factory.
 */
package com.zalsavel.feature.moneyoperations.list.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.moneyoperations.list.data.network.MoneyOperationsApi

import javax.inject.Inject
import javax.inject.Provider

internal class MoneyOperationsApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<MoneyOperationsApi> {

    override fun get(): MoneyOperationsApi = apiFactory.create(MoneyOperationsApi::class, null)

}
