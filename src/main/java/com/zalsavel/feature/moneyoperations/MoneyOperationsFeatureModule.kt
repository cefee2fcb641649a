/*
 * Toothpick module for the money operations feature: the public MoneyOperationsFeature resolves to
 * MoneyOperationsFeatureImpl, whose repository dependency resolves to
 * MoneyOperationDetailsDataRepository, backed by a provided API.
 */
package com.zalsavel.feature.moneyoperations

import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature
import com.zalsavel.feature.moneyoperations.details.data.MoneyOperationDetailsDataRepository
import com.zalsavel.feature.moneyoperations.details.data.network.MoneyOperationDetailsApi
import com.zalsavel.feature.moneyoperations.details.di.MoneyOperationDetailsApiProvider
import com.zalsavel.feature.moneyoperations.details.domain.MoneyOperationDetailsRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class MoneyOperationsFeatureModule : Module() {
    init {
        bind<MoneyOperationsFeature>() toClass MoneyOperationsFeatureImpl::class

        bind<MoneyOperationDetailsRepository>() toClass MoneyOperationDetailsDataRepository::class

        // The API is built by MoneyOperationDetailsApiProvider once, and that instance is reused
        // for later injections.
        bind<MoneyOperationDetailsApi>().toProvider(MoneyOperationDetailsApiProvider::class).providesSingleton()
    }
}
