/*
 * Builds the dependency scope for one service selection screen. install opens a Toothpick child of
 * parentScope for the fragment and installs two modules: the activity module and a feature module
 * whose navigator binding depends on the navigation type in the fragment arguments. It then turns
 * the scope into a FragmentScope with a ViewModel binding and passes it to the caller's block. The
 * modules go in before the ViewModel binding, so the ViewModel can resolve the interactors and
 * repositories bound here.
 */
package com.zalsavel.feature.serviceselection.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.domain.entity.serviceselection.ServiceSelectionType
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.serviceselection.data.ServiceSelectionDataRepository
import com.zalsavel.feature.serviceselection.domain.FetchCategoriesInteractor
import com.zalsavel.feature.serviceselection.domain.FetchCategoryProvidersInteractor
import com.zalsavel.feature.serviceselection.domain.IsPaymentAvailableInteractor
import com.zalsavel.feature.serviceselection.domain.ResetSelectionInteractor
import com.zalsavel.feature.serviceselection.domain.ServiceSelectionRepository
import com.zalsavel.feature.serviceselection.presentation.CreateAutopaymentFromServiceNavigator
import com.zalsavel.feature.serviceselection.presentation.CreateTemplateFromServiceNavigator
import com.zalsavel.feature.serviceselection.presentation.LocalServiceSelectionNavigator
import com.zalsavel.feature.serviceselection.presentation.ServiceSelectionFragment
import com.zalsavel.feature.serviceselection.presentation.ServiceSelectionFragmentArgs
import com.zalsavel.feature.serviceselection.presentation.ServiceSelectionViewModel
import com.zalsavel.legacy.data.repository.RestrictionsDataRepository
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Receives by injection the scope that becomes the parent of every screen scope opened by install.
 */
internal class ServiceSelectionScope
@Inject constructor(val parentScope: Scope) {

    // Toothpick's openSubScope returns the existing child if one with this name is already open
    // under parentScope, so the name is paired with the fragment and each screen opens its own.
    private fun openServiceSelectionSubScope(fragment: ServiceSelectionFragment): Scope {
        return parentScope.openSubScope(SERVICE_SELECTION_SCOPE to fragment)
    }

    // A bind call without toClass binds the class to itself, so Toothpick builds each interactor
    // through its @Inject constructor inside the child scope. The interface bindings choose the
    // data repositories and the in-memory storages. A new module is built on every install call,
    // so these bindings belong to that screen's own child scope.
    private fun createServiceSelectionModule(type: ServiceSelectionType): Module {
        return module {
            bind<FetchCategoriesInteractor>()
            bind<FetchCategoryProvidersInteractor>()
            bind<IsPaymentAvailableInteractor>()
            bind<ResetSelectionInteractor>()

            bind<ServiceSelectionRepository>()
                .toClass<ServiceSelectionDataRepository>()

            bind<DetailedMoneyOperationsStorage>()
                .toClass<DetailedMoneyOperationsInMemoryStorage>()

            bind<MoneyOperationResultsStorage>()
                .toClass<MoneyOperationResultsInMemoryStorage>()

            bind<RestrictionsRepository>()
                .toClass<RestrictionsDataRepository>()

            // Only the template and autopayment flows need a dedicated navigator
            when (type) {
                ServiceSelectionType.CREATE_AUTOPAYMENT -> bind<LocalServiceSelectionNavigator>()
                    .toClass<CreateAutopaymentFromServiceNavigator>()
                ServiceSelectionType.CREATE_TEMPLATE -> bind<LocalServiceSelectionNavigator>()
                    .toClass<CreateTemplateFromServiceNavigator>()
                else -> Unit
            }

        }
    }

    // requireActivity throws if the fragment is not attached to an activity, so this must be
    // called after attachment. The block runs once, inside this call.
    internal fun install(
        fragment: ServiceSelectionFragment,
        args: ServiceSelectionFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        openServiceSelectionSubScope(fragment)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createServiceSelectionModule(args.navigationType)
            )
            .asFragmentScope(fragment)
            .apply {
                // The lambda takes the ViewModel from this scope through getInternalViewModel, so
                // its constructor dependencies come from the modules installed above.
                val factory = createViewModelFactory { getInternalViewModel(ServiceSelectionViewModel::class) }
                installViewModelBinding(ServiceSelectionViewModel::class, args) {
                    // ViewModelProvider returns the instance already kept for internalFragment and
                    // calls the factory only when none exists, so a recreated fragment can get the
                    // same ViewModel back.
                    ViewModelProvider(internalFragment, factory).get(ServiceSelectionViewModel::class.java)
                }
            }
            .run {
                // The block receives the scope returned by closeOnDestroy, with the modules and
                // the ViewModel binding already in place.
                block(this.closeOnDestroy())
            }
    }

    companion object {
        /**
         * Child scope name, paired with each screen's fragment.
         */
        private const val SERVICE_SELECTION_SCOPE = "service_selection"
    }
}
