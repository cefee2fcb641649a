/*
 * Builds the dependency scope for the service-providers screen. install opens a named child of
 * parentScope and installs the activity, repository, interactor and navigator bindings into it. It
 * then wraps the child as a fragment scope and registers how ServiceProvidersViewModel is
 * obtained, before handing the scope to the caller's block. The view model comes from a factory
 * backed by this scope, so its dependencies resolve from the bindings installed here.
 */
package com.zalsavel.feature.serviceproviders.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.invoices.common.data.SubscriptionsDataRepository
import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository
import com.zalsavel.feature.serviceproviders.data.ServiceProvidersDataRepository
import com.zalsavel.feature.serviceproviders.data.network.ServiceProvidersApi
import com.zalsavel.feature.serviceproviders.domain.FetchLastRepeatableTransactionsInteractor
import com.zalsavel.feature.serviceproviders.domain.FetchServiceProvidersInteractor
import com.zalsavel.feature.serviceproviders.domain.GetDocumentsInteractor
import com.zalsavel.feature.serviceproviders.domain.ServiceProvidersRepository
import com.zalsavel.feature.serviceproviders.domain.SetPaymentSchemeParamsInteractor
import com.zalsavel.feature.serviceproviders.presentation.LocalServiceProvidersNavigator
import com.zalsavel.feature.serviceproviders.presentation.LocalServiceProvidersNavigatorImpl
import com.zalsavel.feature.serviceproviders.presentation.ServiceProvidersFragment
import com.zalsavel.feature.serviceproviders.presentation.ServiceProvidersFragmentArgs
import com.zalsavel.feature.serviceproviders.presentation.ServiceProvidersViewModel
import com.zalsavel.legacy.data.repository.RestrictionsDataRepository
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class ServiceProvidersScope @Inject constructor(
    val parentScope: Scope
) {

    internal fun install(
        fragment: ServiceProvidersFragment,
        args: ServiceProvidersFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity throws if the fragment is not attached, so install must run after
        // attachment.
        val scope = openServiceProvidersScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                bindingsModule(),
                navigatorModule()
            )

        val fragmentScope = scope.asFragmentScope(fragment)

        // The factory is built before the binding below because that binding's lambda captures it.
        val vmFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(ServiceProvidersViewModel::class)
        }

        fragmentScope.installViewModelBinding(ServiceProvidersViewModel::class, args) {
            // ViewModelProvider reuses a ViewModel already held for this owner, so the factory
            // runs only when none exists yet.
            ViewModelProvider(fragmentScope.getInternalFragment(), vmFactory).get(
                ServiceProvidersViewModel::class.java
            )
        }

        // The block runs on the scope returned by closeOnDestroy, after all the bindings above are
        // in place.
        fragmentScope
            .closeOnDestroy()
            .let(block)
    }

    private fun openServiceProvidersScope() = parentScope.openSubScope(SERVICE_PROVIDERS_SCOPE_NAME)

    private fun bindingsModule() = module {
        bind<FetchServiceProvidersInteractor>()
        bind<FetchLastRepeatableTransactionsInteractor>()
        bind<GetDocumentsInteractor>()
        bind<SetPaymentSchemeParamsInteractor>()

        bind<RestrictionsRepository>() toClass RestrictionsDataRepository::class
        bind<SubscriptionsRepository>() toClass SubscriptionsDataRepository::class
        bind<ServiceProvidersRepository>() toClass ServiceProvidersDataRepository::class

        // Binding this storage here lets ServiceProvidersDataRepository.getDetailedOperation write
        // fetched operations to the in-memory implementation.
        bind<DetailedMoneyOperationsStorage>() toClass DetailedMoneyOperationsInMemoryStorage::class
        bind<MoneyOperationResultsStorage>() toClass MoneyOperationResultsInMemoryStorage::class

        // providesSingleton makes the scope call ServiceProvidersApiProvider.get once and reuse
        // that API for every injection within this scope.
        bind<ServiceProvidersApi>()
            .toProvider(ServiceProvidersApiProvider::class)
            .providesSingleton()
    }

    private fun navigatorModule() = module {
        bind<LocalServiceProvidersNavigator>() toClass LocalServiceProvidersNavigatorImpl::class
    }

    companion object {
        /**
         * Child scope name passed to openSubScope; Toothpick identifies the scope by this name
         * under parentScope.
         */
        private const val SERVICE_PROVIDERS_SCOPE_NAME = "service_providers"
    }
}
