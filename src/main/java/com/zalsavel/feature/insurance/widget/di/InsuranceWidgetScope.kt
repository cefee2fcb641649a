/*
 * Builds a short-lived Toothpick child scope named insurance_widget that wires the insurance
 * products widget to its navigator, interactors, network API, repository and storages. install
 * opens the sub-scope from the injected parent scope and installs a freshly created bindings
 * module. It then passes the scope to the caller's block and closes the scope once block returns.
 * Everything the widget needs must therefore be resolved inside block.
 */
package com.zalsavel.feature.insurance.widget.di

import com.zalsavel.feature.card.insurance.data.InsuranceDataRepository
import com.zalsavel.feature.card.insurance.data.InsuranceStatusInMemoryStorage
import com.zalsavel.feature.card.insurance.data.InsuranceStatusStorage
import com.zalsavel.feature.card.insurance.data.InsurancesInMemoryStorage
import com.zalsavel.feature.card.insurance.data.InsurancesStorage
import com.zalsavel.feature.card.insurance.data.network.InsuranceApi
import com.zalsavel.feature.card.insurance.di.InsuranceStatusApiProvider
import com.zalsavel.feature.card.insurance.domain.InsuranceRepository
import com.zalsavel.feature.insurance.common.domain.FetchInsurancesInteractor
import com.zalsavel.feature.insurance.common.domain.GetInsurancesLiveInteractor
import com.zalsavel.feature.insurance.widget.data.InsuranceWidgetStatePreferencesStorage
import com.zalsavel.feature.insurance.widget.domain.InsuranceWidgetStateStorage
import com.zalsavel.feature.insurance.widget.domain.IsInsuranceWidgetExpandedInteractor
import com.zalsavel.feature.insurance.widget.domain.SaveInsuranceWidgetStateInteractor
import com.zalsavel.feature.insurance.widget.presentation.InsuranceWidget
import com.zalsavel.feature.insurance.widget.presentation.LocalInsuranceWidgetNavigatorImpl
import com.zalsavel.feature.insurance.widget.presentation.LocalInsurancesWidgetNavigator
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class InsuranceWidgetScope @Inject constructor(private val parentScope: Scope) {

    private fun createBindingsModule(): Module = module {
        bind<ProductsListWidget>().toClass<InsuranceWidget>()
        bind<LocalInsurancesWidgetNavigator>().toClass<LocalInsuranceWidgetNavigatorImpl>()
        // A binding with no target binds the class to itself, so Toothpick builds it through its
        // injectable constructor.
        bind<FetchInsurancesInteractor>()
        bind<GetInsurancesLiveInteractor>()
        bind<IsInsuranceWidgetExpandedInteractor>()
        bind<SaveInsuranceWidgetStateInteractor>()
        // This is the only binding marked providesSingleton. Within one opened scope, the API from
        // InsuranceStatusApiProvider is created once and shared by everything that depends on it.
        bind<InsuranceApi>().toProvider<InsuranceStatusApiProvider>().providesSingleton()
        bind<InsuranceWidgetStateStorage>().toClass<InsuranceWidgetStatePreferencesStorage>()
        bind<InsuranceRepository>().toClass<InsuranceDataRepository>()
        bind<InsurancesStorage>().toClass<InsurancesInMemoryStorage>()
        bind<InsuranceStatusStorage>().toClass<InsuranceStatusInMemoryStorage>()
    }

    fun install(block: (Scope) -> Unit) {
        // A new module is built on every call, so each install gets its own set of bindings in the
        // child scope.
        val scope = parentScope.openSubScope("insurance_widget")
            .installModules(createBindingsModule())
        block(scope)
        // Closing happens right after block returns. If block throws, this line is not reached,
        // because the call is not wrapped in try/finally.
        scope.close()
    }
}
