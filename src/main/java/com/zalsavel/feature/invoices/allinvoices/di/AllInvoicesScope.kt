/*
 * Sets up dependency injection for the all-invoices screen. It opens an "invoices" child of
 * parentScope, binds the storage, interactors, repository, navigator and API there, then adds the
 * fragment's activity module and turns the result into a fragment scope. That scope also gets a
 * binding for AllInvoicesViewModel. install needs a fragment that is attached to an activity,
 * because requireActivity throws otherwise.
 */
package com.zalsavel.feature.invoices.allinvoices.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.invoices.allinvoices.presentation.AllInvoicesFragment
import com.zalsavel.feature.invoices.allinvoices.presentation.AllInvoicesFragmentArgs
import com.zalsavel.feature.invoices.allinvoices.presentation.AllInvoicesViewModel
import com.zalsavel.feature.invoices.allinvoices.presentation.LocalAllInvoicesNavigator
import com.zalsavel.feature.invoices.allinvoices.presentation.LocalAllInvoicesNavigatorImpl
import com.zalsavel.feature.invoices.common.data.InvoicesDataRepository
import com.zalsavel.feature.invoices.common.data.network.InvoicesApi
import com.zalsavel.feature.invoices.common.domain.GetAllInvoicesInteractor
import com.zalsavel.feature.invoices.common.domain.GetInvoicePaymentDetailsInteractor
import com.zalsavel.feature.invoices.common.domain.GetInvoicesUpdateDateInteractor
import com.zalsavel.feature.invoices.common.domain.InvoicesRepository
import com.zalsavel.feature.invoices.common.domain.ReloadInvoicesInteractor
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class AllInvoicesScope @Inject constructor(
    val parentScope: Scope,
) {

    internal class InvoicesApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<InvoicesApi> {
        /**
         * Toothpick calls this when InvoicesApi is requested in the invoices scope, and the work
         * is handed to ApiFactory for the InvoicesApi class.
         */
        override fun get(): InvoicesApi = apiFactory.create(InvoicesApi::class, null)
    }

    private fun invoicesModule() = module {
        bind<MoneyOperationResultsStorage>().toClass<MoneyOperationResultsInMemoryStorage>()

        // A bind with no target binds the class to itself, so Toothpick builds it through its own
        // @Inject constructor.
        bind<ReloadInvoicesInteractor>()
        bind<GetAllInvoicesInteractor>()
        bind<GetInvoicesUpdateDateInteractor>()
        bind<GetInvoicePaymentDetailsInteractor>()

        bind<InvoicesRepository>().toClass<InvoicesDataRepository>()

        bind<LocalAllInvoicesNavigator>().toClass<LocalAllInvoicesNavigatorImpl>()

        bind<InvoicesApi>().toProvider<AllInvoicesScope.InvoicesApiProvider>()
    }

    /**
     * The bindings live in a child named "invoices", so anything bound here adds to or shadows
     * what parentScope already provides.
     */
    private fun openInvoicesScope(): Scope =
        parentScope.openSubScope("invoices").installModules(invoicesModule())

    internal fun install(
        fragment: AllInvoicesFragment,
        args: AllInvoicesFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        val fragmentScope = openInvoicesScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
            )
            .asFragmentScope(fragment)
        // The factory resolves the view model from the fragment scope, so the view model's
        // constructor can receive the interactors and navigator bound above.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(AllInvoicesViewModel::class)
        }
        // With the fragment as owner, ViewModelProvider returns the instance already in the
        // fragment's ViewModelStore. The factory runs only when no instance is stored yet.
        fragmentScope.installViewModelBinding(AllInvoicesViewModel::class, args) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(AllInvoicesViewModel::class.java)
        }
        // block runs last, after all modules and the view model binding are installed, so anything
        // it resolves can see them.
        block(fragmentScope.closeOnDestroy())
    }
}
