/*
 * Builds the details API for Toothpick by asking the shared ApiFactory for a
 * MoneyOperationDetailsApi implementation.
 */
package com.zalsavel.feature.moneyoperations.details.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.moneyoperations.details.data.network.MoneyOperationDetailsApi

import javax.inject.Inject
import javax.inject.Provider

internal class MoneyOperationDetailsApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<MoneyOperationDetailsApi> {

    /**
     * Creates a new instance on each call; the scope's singleton binding limits this to one per
     * scope.
     */
    override fun get(): MoneyOperationDetailsApi = apiFactory.create(MoneyOperationDetailsApi::class, null)

}
