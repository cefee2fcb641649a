/*
 * Registers a Toothpick binding so that every request for InvestmentListFeature is served by an
 * InvestmentListFeatureImpl instance.
 */
package com.zalsavel.feature.investment.di

import com.zalsavel.feature.api.investment.InvestmentListFeature
import com.zalsavel.feature.investment.InvestmentListFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class InvestmentListFeatureModule : Module() {
    init {
        bind<InvestmentListFeature>().toClass<InvestmentListFeatureImpl>()
    }
}
