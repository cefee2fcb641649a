/*
 * Builds a child Toothpick scope for the metal accounts list. One module binds the interactors,
 * the repository and the in-memory storage. The other binds the widget, its navigator, the
 * widget-state interactors, the preferences-backed state storage and analytics. install opens the
 * scope under the injected parent, installs both modules, runs the caller's block against it and
 * then closes it.
 */
package com.zalsavel.feature.metalaccounts.di

import com.zalsavel.feature.metalaccounts.data.MetalAccountsDataRepository
import com.zalsavel.feature.metalaccounts.data.MetalAccountsInMemoryStorage
import com.zalsavel.feature.metalaccounts.data.MetalAccountsStorage
import com.zalsavel.feature.metalaccounts.data.MetalAccountsWidgetStatePreferencesStorage
import com.zalsavel.feature.metalaccounts.analytics.MetalAccountsAnalyticsHandler
import com.zalsavel.feature.metalaccounts.analytics.MetalAccountsAnalyticsSender
import com.zalsavel.feature.metalaccounts.domain.FetchMetalAccountsInteractor
import com.zalsavel.feature.metalaccounts.domain.GetNormalMetalAccountsLiveInteractor
import com.zalsavel.feature.metalaccounts.domain.IsMetalAccountsWidgetExpandedInteractor
import com.zalsavel.feature.metalaccounts.domain.MetalAccountsRepository
import com.zalsavel.feature.metalaccounts.domain.MetalAccountsWidgetStateStorage
import com.zalsavel.feature.metalaccounts.domain.SaveMetalAccountsWidgetStateInteractor
import com.zalsavel.feature.metalaccounts.presentation.LocalMetalAccountsWidgetNavigator
import com.zalsavel.feature.metalaccounts.presentation.LocalMetalAccountsWidgetNavigatorImpl
import com.zalsavel.feature.metalaccounts.presentation.MetalAccountsWidget
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class MetalAccountsScope @Inject constructor(
    private val parentScope: Scope
) {

    private fun dataModule() = module {
        bind<FetchMetalAccountsInteractor>()
        bind<GetNormalMetalAccountsLiveInteractor>()
        bind<MetalAccountsRepository>().toClass<MetalAccountsDataRepository>()
        bind<MetalAccountsStorage>().toClass<MetalAccountsInMemoryStorage>()
    }

    /**
     * Binding ProductsListWidget to MetalAccountsWidget means a request for ProductsListWidget
     * inside this sub scope yields the metal accounts widget, and widget state goes through the
     * preferences storage.
     */
    private fun widgetModule() = module {
        bind<ProductsListWidget>().toClass<MetalAccountsWidget>()
        bind<LocalMetalAccountsWidgetNavigator>().toClass<LocalMetalAccountsWidgetNavigatorImpl>()
        bind<SaveMetalAccountsWidgetStateInteractor>()
        bind<IsMetalAccountsWidgetExpandedInteractor>()
        bind<MetalAccountsWidgetStateStorage>().toClass<MetalAccountsWidgetStatePreferencesStorage>()
        bind<MetalAccountsAnalyticsHandler>().toClass<MetalAccountsAnalyticsSender>()
    }

    /** Opens the sub scope with this feature's modules, runs [block] in it and closes it afterwards. */
    fun install(block: Scope.() -> Unit) {
        // Modules are installed before block runs, so their bindings can be resolved inside it;
        // the sub scope is opened under parentScope with the name accounts_list.
        parentScope.openSubScope("accounts_list")
            .installModules(dataModule(), widgetModule())
            .apply(block)
            .close()
    }
}
