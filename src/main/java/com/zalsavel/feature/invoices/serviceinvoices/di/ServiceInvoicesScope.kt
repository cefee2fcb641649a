/*
 * Builds the dependency scope for the service-invoices screen on top of a parent Toothpick scope
 * and ties it to one fragment. openScope opens a named child scope with this screen's bindings for
 * storage, interactors, repository, navigator and API. install then adds the activity module,
 * wraps the result as a fragment scope and registers how ServiceInvoicesViewModel is created and
 * handed out. Only after that does it pass the scope, through closeOnDestroy, to the caller's
 * block. InvoicesApiProvider lets the API come from ApiFactory instead of being constructed
 * directly.
 */
package com.zalsavel.feature.invoices.serviceinvoices.di

import androidx.lifecycle.ViewModelProvider

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.invoices.common.data.InvoicesDataRepository
import com.zalsavel.feature.invoices.common.data.network.InvoicesApi
import com.zalsavel.feature.invoices.common.domain.GetInvoicePaymentDetailsInteractor
import com.zalsavel.feature.invoices.common.domain.GetInvoicesUpdateDateInteractor
import com.zalsavel.feature.invoices.common.domain.InvoicesRepository
import com.zalsavel.feature.invoices.serviceinvoices.domain.GetServiceInvoicesInteractor
import com.zalsavel.feature.invoices.serviceinvoices.presentation.LocalServiceInvoicesNavigator
import com.zalsavel.feature.invoices.serviceinvoices.presentation.LocalServiceInvoicesNavigatorImpl
import com.zalsavel.feature.invoices.serviceinvoices.presentation.ServiceInvoicesFragment
import com.zalsavel.feature.invoices.serviceinvoices.presentation.ServiceInvoicesFragmentArgs
import com.zalsavel.feature.invoices.serviceinvoices.presentation.ServiceInvoicesViewModel

import javax.inject.Inject
import javax.inject.Provider

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ServiceInvoicesScope @Inject constructor(val parentScope: Scope) {

    /**
     * Each call opens the "service_invoices" child of parentScope and installs the screen module
     * on it, so these bindings sit below whatever the parent provides.
     */
    private fun openScope(): Scope {
        return parentScope.openSubScope("service_invoices").installModules(serviceInvoicesModule())
    }

    private fun serviceInvoicesModule(): Module = module {
        bind<MoneyOperationResultsStorage>().toClass<MoneyOperationResultsInMemoryStorage>()
        // A bind with no target lets Toothpick build the class itself through its @Inject
        // constructor, as with the two interactors below.
        bind<GetInvoicesUpdateDateInteractor>()
        bind<GetServiceInvoicesInteractor>()
        bind<GetInvoicePaymentDetailsInteractor>()
        bind<InvoicesRepository>().toClass<InvoicesDataRepository>()
        bind<LocalServiceInvoicesNavigator>().toClass<LocalServiceInvoicesNavigatorImpl>()
        // The API is not built by Toothpick from a constructor; each resolution goes through
        // InvoicesApiProvider.get().
        bind<InvoicesApi>().toProvider<InvoicesApiProvider>()
    }

    internal fun install(
        fragment: ServiceInvoicesFragment,
        args: ServiceInvoicesFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity throws if the fragment is not attached, so install must run while the
        // fragment has an activity.
        val fragmentScope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
            )
            .asFragmentScope(fragment)
        // The factory resolves the view model from the scope; the binding hands it out through the fragment's provider
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(ServiceInvoicesViewModel::class)
        }
        fragmentScope.installViewModelBinding(ServiceInvoicesViewModel::class, args) {
            // ViewModelProvider keeps the view model in the fragment's store, so the factory runs
            // only when no instance is stored yet, and later calls return that instance.
            ViewModelProvider(fragmentScope.internalFragment, factory).get(ServiceInvoicesViewModel::class.java)
        }
        // block runs last so that every binding above already exists when the caller injects from
        // the scope.
        block(fragmentScope.closeOnDestroy())
    }

    class InvoicesApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<InvoicesApi> {

        /**
         * Delegates creation to ApiFactory with the InvoicesApi interface and null as the second
         * argument.
         */
        override fun get(): InvoicesApi = apiFactory.create(InvoicesApi::class, null)
    }
}
