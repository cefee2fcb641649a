/*
 * Toothpick module that exposes the deposits feature by binding the public DepositsFeature
 * interface to DepositsFeatureImpl.
 */
package com.zalsavel.feature.deposits.di

import com.zalsavel.feature.api.deposits.DepositsFeature
import com.zalsavel.feature.deposits.DepositsFeatureImpl

import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class DepositsFeatureModule : Module() {

    init {
        bind(DepositsFeature::class).toClass<DepositsFeatureImpl>()
    }
}
