/*
 * Toothpick module with the balance feature's bindings: the API, the repository, the interactors,
 * and the slider widget with its navigator. BalanceFeatureScope installs it into its sub-scope.
 */
package com.zalsavel.feature.balance.di

import com.zalsavel.feature.balance.data.BalanceDataRepository
import com.zalsavel.feature.balance.data.network.BalanceApi
import com.zalsavel.feature.balance.domain.BalanceRepository
import com.zalsavel.feature.balance.domain.BalanceVisibilityInteractor
import com.zalsavel.feature.balance.domain.GetBonusBalanceInteractor
import com.zalsavel.feature.balance.domain.GetMoneyBalanceInteractor
import com.zalsavel.feature.balance.domain.GetOpenCardInteractor
import com.zalsavel.feature.balance.presentation.BalanceWidget
import com.zalsavel.feature.balance.presentation.LocalBalanceWidgetNavigator
import com.zalsavel.feature.balance.presentation.LocalBalanceWidgetNavigatorImpl
import com.zalsavel.feature.presentation.products.SliderWidget

import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class BalanceDataModule : Module() {

    init {
        // providesSingleton keeps the first BalanceApi from the provider, so get is not called
        // again for each injection.
        bind<BalanceApi>().toProvider<BalanceApiProvider>().providesSingleton()
        bind<SliderWidget>().toClass<BalanceWidget>()
        bind<LocalBalanceWidgetNavigator>().toClass<LocalBalanceWidgetNavigatorImpl>()
        // These four interactors are bound to their own classes, so Toothpick builds each one from
        // that class when it is requested.
        bind<GetMoneyBalanceInteractor>()
        bind<GetBonusBalanceInteractor>()
        bind<GetOpenCardInteractor>()
        bind<BalanceVisibilityInteractor>()
        bind<BalanceRepository>().toClass<BalanceDataRepository>()
    }
}
