/*
 * Registers the autopayments feature with Toothpick. The public feature interface and the
 * repository are bound to concrete classes, and the API is built by a provider.
 */
package com.zalsavel.feature.autopayments.list.di

import com.zalsavel.feature.api.autopayments.AutopaymentsFeature
import com.zalsavel.feature.autopayments.AutopaymentsFeatureImpl
import com.zalsavel.feature.autopayments.list.data.AutopaymentsDataRepository
import com.zalsavel.feature.autopayments.list.data.AutopaymentsRepository
import com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class AutopaymentsFeatureModule : Module() {
    init {
        bind(AutopaymentsFeature::class).toClass<AutopaymentsFeatureImpl>()

        bind(AutopaymentsRepository::class).toClass<AutopaymentsDataRepository>()

        // With providesSingleton, the first API the provider returns is reused by the scope that
        // holds this module.
        bind(AutopaymentsApi::class)
            .toProvider<AutopaymentsScope.AutopaymentsApiProvider>()
            .providesSingleton()
    }
}
