/*
 * Builds a short-lived Toothpick child scope that holds the deposits widget, interactors,
 * repository, storages and analytics, then runs caller code inside it. install opens a subscope of
 * the injected parent under the deposits tag. It installs the OTP handler bindings and the local
 * bindings, passes the scope to the block and closes it. Callers must make every lookup inside the
 * block, because the scope is closed as soon as the block returns.
 */
package com.zalsavel.feature.deposits.di

import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.storage.deposit.DepositsInMemoryStorage
import com.zalsavel.feature.data.storage.deposit.DepositsStorage
import com.zalsavel.feature.deposit.data.DepositDataRepository
import com.zalsavel.feature.deposit.data.network.DepositApi
import com.zalsavel.feature.deposit.di.DepositApiProvider
import com.zalsavel.feature.deposit.domain.DepositRepository
import com.zalsavel.feature.deposits.analytics.DepositsAnalyticsHandler
import com.zalsavel.feature.deposits.analytics.DepositsAnalyticsSender
import com.zalsavel.feature.deposits.data.DepositsWidgetStatePreferencesStorage
import com.zalsavel.feature.deposits.domain.DepositsWidgetStateStorage
import com.zalsavel.feature.deposits.domain.FetchDepositsInteractor
import com.zalsavel.feature.deposits.domain.GetDepositsLiveInteractor
import com.zalsavel.feature.deposits.domain.IsDepositsWidgetExpandedInteractor
import com.zalsavel.feature.deposits.domain.SaveDepositsWidgetStateInteractor
import com.zalsavel.feature.deposits.presentation.DepositsWidget
import com.zalsavel.feature.deposits.presentation.LocalDepositsWidgetNavigator
import com.zalsavel.feature.deposits.presentation.LocalDepositsWidgetNavigatorImpl
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.library.extensions.close

import javax.inject.Inject

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class DepositsFeatureScope @Inject constructor(
    private val parentScope: Scope
) {

    fun install(block: Scope.() -> Unit) {
        // Toothpick identifies subscopes by name, so opening the fixed deposits tag under the same
        // parent returns that subscope if it is already open.
        val depositsScope = parentScope.openSubScope(TAG_DEPOSITS)
            .installModules(OtpHandlerModule(), createModule())

        block(depositsScope)
        depositsScope.close()
    }

    private fun createModule() = module(DepositsModuleBindings)

    /**
     * Stateless object that applies the binding set through the module builder, so each
     * createModule call installs the same bindings.
     */
    private object DepositsModuleBindings : (Module) -> Unit {

        override fun invoke(module: Module) {
            with(module) {
                // Widget
                bind(ProductsListWidget::class).toClass<DepositsWidget>()
                bind(LocalDepositsWidgetNavigator::class).toClass<LocalDepositsWidgetNavigatorImpl>()

                // Interactors
                bind(FetchDepositsInteractor::class)
                // These interactor bindings name no target, so each class is built through its own
                // @Inject constructor.
                bind(GetDepositsLiveInteractor::class)
                bind(IsDepositsWidgetExpandedInteractor::class)
                bind(SaveDepositsWidgetStateInteractor::class)

                bind(DepositRepository::class).toClass<DepositDataRepository>()
                bind(DepositsStorage::class).toClass<DepositsInMemoryStorage>()
                bind(DepositsWidgetStateStorage::class).toClass<DepositsWidgetStatePreferencesStorage>()
                // Only the API binding is marked singleton, so one provider-built instance is
                // shared within this scope; the other bindings give a new instance on each
                // injection.
                bind(DepositApi::class).toProvider<DepositApiProvider>().providesSingleton()
                bind(DepositsAnalyticsHandler::class).toClass<DepositsAnalyticsSender>()
            }
        }
    }
}
