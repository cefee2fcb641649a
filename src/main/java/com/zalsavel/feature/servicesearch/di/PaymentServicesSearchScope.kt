/*
 * Builds the Toothpick scope for the payment-services search screen in the same sequence as the
 * all-services scope. It opens a named child of parentScope with search, subscription and storage
 * bindings, adds the activity module and a navigator, wires a ViewModelProvider-backed binding for
 * PaymentServicesSearchViewModel, then passes the scope to block. Unlike the all-services scope,
 * the navigator is fixed rather than chosen from the arguments, and no
 * GetPaymentCategoryInteractor binding is installed. The child scope name is the constant alone,
 * not paired with the fragment.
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
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.invoices.common.data.SubscriptionsDataRepository
import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository
import com.zalsavel.feature.servicesearch.data.ServiceSearchDataRepository
import com.zalsavel.feature.servicesearch.domain.GetDocumentsInteractor
import com.zalsavel.feature.servicesearch.domain.ServiceSearchInteractor
import com.zalsavel.feature.servicesearch.domain.ServiceSearchRepository
import com.zalsavel.feature.servicesearch.domain.SetPaymentSchemeParamsInteractor
import com.zalsavel.feature.servicesearch.presentation.paymentservices.LocalPaymentServicesSearchNavigator
import com.zalsavel.feature.servicesearch.presentation.paymentservices.LocalPaymentServicesSearchNavigatorImpl
import com.zalsavel.feature.servicesearch.presentation.paymentservices.PaymentServicesSearchFragment
import com.zalsavel.feature.servicesearch.presentation.paymentservices.PaymentServicesSearchFragmentArgs
import com.zalsavel.feature.servicesearch.presentation.paymentservices.PaymentServicesSearchViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

private const val PAYMENT_SERVICES_SEARCH = "payment_services_search"

internal class PaymentServicesSearchScope @Inject constructor(
    val parentScope: Scope,
) {

    /**
     * args is used only by installViewModelBinding; none of the modules depend on it, so every
     * call installs the same set of bindings.
     */
    internal fun install(
        fragment: PaymentServicesSearchFragment,
        args: PaymentServicesSearchFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        val fragmentScope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                navigationModule(),
            )
            .asFragmentScope(fragment)
        // Built before the binding below because that lambda captures the factory; the factory
        // resolves the view model from fragmentScope, so it receives this scope's interactors and
        // repositories.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(PaymentServicesSearchViewModel::class)
        }
        fragmentScope.installViewModelBinding(PaymentServicesSearchViewModel::class, args) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)
                .get(PaymentServicesSearchViewModel::class.java)
        }
        block(fragmentScope.closeOnDestroy())
    }

    private fun openScope(): Scope =
        parentScope.openSubScope(PAYMENT_SERVICES_SEARCH)
            .installModules(installModule())

    /**
     * Interactors bound to themselves are built by Toothpick from their injectable constructors;
     * the repository and storage interfaces map to data implementations visible only inside this
     * child scope.
     */
    private fun installModule() = module {
        bind<ServiceSearchInteractor>()
        bind<GetDocumentsInteractor>()
        bind<SetPaymentSchemeParamsInteractor>()

        bind<ServiceSearchRepository>().toClass<ServiceSearchDataRepository>()
        bind<SubscriptionsRepository>().toClass<SubscriptionsDataRepository>()

        bind<MoneyOperationResultsStorage>()
            .toClass<MoneyOperationResultsInMemoryStorage>()
    }

    private fun navigationModule() = module {
        bind<LocalPaymentServicesSearchNavigator>().toClass<LocalPaymentServicesSearchNavigatorImpl>()
    }
}
