/*
 * Module for the balance feature's public entry point: BalanceFeature resolves to
 * BalanceFeatureImpl, next to a singleton BalanceApi from the same provider that BalanceDataModule
 * uses.
 */
package com.zalsavel.feature.balance.di

import com.zalsavel.feature.api.balance.BalanceFeature
import com.zalsavel.feature.balance.BalanceFeatureImpl
import com.zalsavel.feature.balance.data.network.BalanceApi

import toothpick.config.Module
import toothpick.ktp.binding.bind

class BalanceFeatureModule : Module() {
    init {
        bind<BalanceApi>().toProvider<BalanceApiProvider>().providesSingleton()
        bind<BalanceFeature>().toClass<BalanceFeatureImpl>()
    }
}
