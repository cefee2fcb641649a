/*
 * Toothpick module function for per-fragment deposit bindings: the local navigator implementation,
 * and the analytics event sender bound to itself. DepositScope installs it on each fragment's
 * scope.
 */
package com.zalsavel.feature.deposit.di

import com.zalsavel.feature.deposit.presentation.LocalDepositNavigator
import com.zalsavel.feature.deposit.presentation.LocalDepositNavigatorImpl
import com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal object DepositNavigationModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            bind<LocalDepositNavigator>().toClass<LocalDepositNavigatorImpl>()
            bind<DepositsEventSender>()
        }
    }
}
