/*
 * Binds LocalLoyaltyNavigator to LocalLoyaltyNavigatorImpl without a singleton marker, so each
 * injection gets a new instance.
 */
package com.zalsavel.feature.loyalty.di

import com.zalsavel.feature.loyalty.presentation.LocalLoyaltyNavigator
import com.zalsavel.feature.loyalty.presentation.LocalLoyaltyNavigatorImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class LoyaltyNavigationModule : Module() {

    init {
        bind<LocalLoyaltyNavigator>().toClass<LocalLoyaltyNavigatorImpl>()
    }
}
