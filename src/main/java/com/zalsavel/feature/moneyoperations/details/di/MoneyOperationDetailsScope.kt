/*
 * Builds the Toothpick dependency graph for the money-operation details screen and attaches it to
 * a fragment. install opens a named child scope of the injected parent, installs the feature
 * bindings and an activity module, and wraps the result as a FragmentScope. It then registers a
 * view-model factory and binding on that scope. Finally it passes the scope returned by
 * closeOnDestroy to the caller's block.
 */
package com.zalsavel.feature.moneyoperations.details.di

import androidx.lifecycle.ViewModelProvider

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.storage.templates.TemplatesInMemoryStorage
import com.zalsavel.feature.data.storage.templates.TemplatesStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage
import com.zalsavel.feature.moneyoperations.details.data.MoneyOperationDetailsDataRepository
import com.zalsavel.feature.moneyoperations.details.data.network.MoneyOperationDetailsApi
import com.zalsavel.feature.moneyoperations.details.domain.CancelOperationInteractor
import com.zalsavel.feature.moneyoperations.details.domain.CreateCommonTemplateInteractor
import com.zalsavel.feature.moneyoperations.details.domain.GetDetailedMoneyOperationInteractor
import com.zalsavel.feature.moneyoperations.details.domain.GetMoneyOperationInteractor
import com.zalsavel.feature.moneyoperations.details.domain.MoneyOperationDetailsRepository
import com.zalsavel.feature.moneyoperations.details.presentation.LocalMoneyOperationDetailsNavigator
import com.zalsavel.feature.moneyoperations.details.presentation.MoneyOperationDetailsFragment
import com.zalsavel.feature.moneyoperations.details.presentation.MoneyOperationDetailsFragmentArgs
import com.zalsavel.feature.moneyoperations.details.presentation.MoneyOperationDetailsViewModel

import javax.inject.Inject

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class MoneyOperationDetailsScope @Inject constructor(
    val parentScope: Scope
) {

    private fun createMoneyOperationDetailsModule(): Module = module {

        bind<LocalMoneyOperationDetailsNavigator>()
        bind<GetMoneyOperationInteractor>()
        bind<GetDetailedMoneyOperationInteractor>()
        bind<CreateCommonTemplateInteractor>()
        bind<CancelOperationInteractor>()

        // Storage interfaces resolve to in-memory implementations. Because they are declared in
        // this sub-scope, the repository and interactors here receive these implementations.
        bind<MoneyOperationsStorage>().toClass(MoneyOperationsInMemoryStorage::class)
        bind<ProductOperationsStorage>().toClass(ProductOperationsInMemoryStorage::class)
        bind<TemplatesStorage>().toClass(TemplatesInMemoryStorage::class)
        bind<DetailedMoneyOperationsStorage>().toClass(DetailedMoneyOperationsInMemoryStorage::class)

        bind<MoneyOperationDetailsRepository>().toClass(MoneyOperationDetailsDataRepository::class)

        // providesSingleton makes Toothpick call the provider once per scope, so all injections
        // within this scope share one API instance.
        bind<MoneyOperationDetailsApi>().toProvider(MoneyOperationDetailsApiProvider::class).providesSingleton()

    }

    /**
     * The fixed name lets Toothpick return the existing child scope if one is already open under
     * it.
     */
    private fun openScope(): Scope = parentScope
        .openSubScope("money_operation_details")
        .installModules(createMoneyOperationDetailsModule())

    internal fun install(
        fragment: MoneyOperationDetailsFragment,
        arguments: MoneyOperationDetailsFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The activity module is added on top of the feature module, so activity-bound
        // dependencies can be resolved for this fragment.
        val fragmentScope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
            )
            .asFragmentScope(fragment)
        // The factory resolves the view model from the fragment scope, so its constructor
        // dependencies come from the bindings above.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(MoneyOperationDetailsViewModel::class)
        }
        // ViewModelProvider keyed on the fragment returns the stored instance while the fragment's
        // ViewModelStore lives, and calls the factory only when none exists yet. The navigation
        // arguments are registered together with the binding.
        fragmentScope.installViewModelBinding(MoneyOperationDetailsViewModel::class, arguments) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(MoneyOperationDetailsViewModel::class.java)
        }
        // block runs only after the view-model binding is installed, so code inside it can already
        // request the view model.
        fragmentScope.closeOnDestroy().block()
    }

    companion object

}
