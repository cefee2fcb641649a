/*
 * Opens a child scope named balance under the injected scope and installs the widget, data and
 * card modules into it. It then runs the caller's code against that scope and closes it.
 */
package com.zalsavel.feature.balance.di

import com.zalsavel.feature.balance.presentation.BalanceWidget
import com.zalsavel.feature.balance.presentation.LocalBalanceWidgetNavigator
import com.zalsavel.feature.balance.presentation.LocalBalanceWidgetNavigatorImpl
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.library.extensions.close

import javax.inject.Inject

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class BalanceFeatureScope @Inject constructor(
    private val parentScope: Scope,
) {

    /**
     * Built fresh on each install call; binds the slider widget and its navigator to the balance
     * implementations.
     */
    private fun balanceWidgetModule(): Module = module {
        bind<SliderWidget>().toClass<BalanceWidget>()
        bind<LocalBalanceWidgetNavigator>().toClass<LocalBalanceWidgetNavigatorImpl>()
    }

    fun install(block: Scope.() -> Unit) {
        // The sub-scope lives only while the block runs
        parentScope.openSubScope("balance")
            .installModules(balanceWidgetModule(), BalanceDataModule(), CardModule())
            .apply(block)
            .close()
    }
}
