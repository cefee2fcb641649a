/*
 * Builds a per-fragment Toothpick scope for the all-services search screen and hands it to the
 * caller. install opens a child of parentScope named by a pair of a constant and the fragment, and
 * installs the shared search and storage bindings. It then adds the activity module and a
 * navigator chosen from the navigation arguments. It registers a view model factory and a binding
 * that fetches AllServicesSearchViewModel through the fragment's ViewModelProvider, and only then
 * runs block on the finished scope. Because the navigator binding depends on ServiceSelectionType,
 * the same fragment class navigates differently per entry point.
 */
package com.zalsavel.feature.servicesearch.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.domain.entity.serviceselection.ServiceSelectionType
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.invoices.common.data.SubscriptionsDataRepository
import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository
import com.zalsavel.feature.servicesearch.data.ServiceSearchDataRepository
import com.zalsavel.feature.servicesearch.domain.GetDocumentsInteractor
import com.zalsavel.feature.servicesearch.domain.GetPaymentCategoryInteractor
import com.zalsavel.feature.servicesearch.domain.ServiceSearchInteractor
import com.zalsavel.feature.servicesearch.domain.ServiceSearchRepository
import com.zalsavel.feature.servicesearch.domain.SetPaymentSchemeParamsInteractor
import com.zalsavel.feature.servicesearch.presentation.allservices.AllServicesSearchFragment
import com.zalsavel.feature.servicesearch.presentation.allservices.AllServicesSearchFragmentArgs
import com.zalsavel.feature.servicesearch.presentation.allservices.AllServicesSearchViewModel
import com.zalsavel.feature.servicesearch.presentation.allservices.CreateAutopaymentFromServiceNavigator
import com.zalsavel.feature.servicesearch.presentation.allservices.CreateTemplateFromServiceNavigator
import com.zalsavel.feature.servicesearch.presentation.allservices.LocalAllServicesSearchNavigator
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Used only as the first element of a Pair with the fragment; that Pair, not this string alone, is
 * the sub-scope name.
 */
private const val ALL_SERVICES_SEARCH = "all_services_search"

/**
 * Builds the DI scope for AllServicesSearchFragment as a child of parentScope, with its own
 * AllServicesSearchViewModel.
 */
class AllServicesSearchScope @Inject constructor(
    val parentScope: Scope,
) {

    /**
     * Steps run in a fixed order: shared bindings first (via openScope), then the activity and
     * navigation modules, then the view model wiring, and block last so it sees every binding.
     * navigationArguments serves twice: its navigationType picks the navigator, and the whole
     * object goes to installViewModelBinding.
     */
    internal fun install(
        fragment: AllServicesSearchFragment,
        navigationArguments: AllServicesSearchFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        val fragmentScope = openScope(fragment)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                navigationModule(navigationArguments.navigationType),
            )
            .asFragmentScope(fragment)
        // The factory resolves AllServicesSearchViewModel from fragmentScope, so the view model's
        // dependencies come from the bindings installed above; it must exist before the binding
        // lambda below, which captures it.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(AllServicesSearchViewModel::class)
        }
        fragmentScope.installViewModelBinding(AllServicesSearchViewModel::class, navigationArguments) {
            // ViewModelProvider returns the instance already held in the fragment's ViewModelStore
            // when there is one, so the factory only runs when no view model exists yet, not on
            // every lookup.
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)
                .get(AllServicesSearchViewModel::class.java)
        }
        // block receives the scope returned by closeOnDestroy rather than fragmentScope itself.
        block(fragmentScope.closeOnDestroy())
    }

    /**
     * Bindings without toClass bind the interactor classes to themselves, so Toothpick builds them
     * from their own injectable constructors; the repository and storage interfaces are mapped to
     * data implementations.
     */
    private fun installModule() = module {
        bind<ServiceSearchInteractor>()
        bind<GetPaymentCategoryInteractor>()
        bind<GetDocumentsInteractor>()
        bind<SetPaymentSchemeParamsInteractor>()

        bind<ServiceSearchRepository>().toClass<ServiceSearchDataRepository>()
        bind<SubscriptionsRepository>().toClass<SubscriptionsDataRepository>()

        // This binding belongs to the child scope only and is not visible from parentScope.
        bind<MoneyOperationResultsStorage>()
            .toClass<MoneyOperationResultsInMemoryStorage>()
    }

    // Binds the navigator that matches the selection type; other types get no navigator.
    private fun navigationModule(type: ServiceSelectionType) = module {
        when (type) {
            ServiceSelectionType.CREATE_TEMPLATE ->
                bind<LocalAllServicesSearchNavigator>()
                    .toClass<CreateTemplateFromServiceNavigator>()

            ServiceSelectionType.CREATE_AUTOPAYMENT ->
                bind<LocalAllServicesSearchNavigator>()
                    .toClass<CreateAutopaymentFromServiceNavigator>()

            else -> Unit
        }
    }

    /**
     * Toothpick reuses a child of the same name that is already open, so the name is paired with
     * the fragment and each search screen opens its own.
     */
    private fun openScope(fragment: AllServicesSearchFragment): Scope =
        parentScope.openSubScope(ALL_SERVICES_SEARCH to fragment)
            .installModules(installModule())
}
