/*
 * Toothpick module that binds the public MetalAccountsFeature API to its internal implementation,
 * MetalAccountsFeatureImpl.
 */
package com.zalsavel.feature.metalaccounts.di

import com.zalsavel.feature.api.metalaccounts.MetalAccountsFeature
import com.zalsavel.feature.metalaccounts.MetalAccountsFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class MetalAccountsFeatureModule : Module() {
    init {
        bind<MetalAccountsFeature>().toClass<MetalAccountsFeatureImpl>()
    }
}
