/*
 * Toothpick module that exposes the SalaryCardOffersFeature contract to callers, backed by
 * SalaryCardOffersFeatureImpl.
 */
package com.zalsavel.feature.card.salary.offers.di

import com.zalsavel.feature.api.cardsalaryoffers.SalaryCardOffersFeature
import com.zalsavel.feature.card.salary.offers.SalaryCardOffersFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SalaryCardOffersFeatureModule : Module() {
    init {
        bind(SalaryCardOffersFeature::class).toClass<SalaryCardOffersFeatureImpl>()
    }
}
