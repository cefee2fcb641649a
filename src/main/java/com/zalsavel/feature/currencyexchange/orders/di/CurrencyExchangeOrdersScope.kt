/*
 * Opens Toothpick child scopes under an injected parent scope and fills them with this feature's
 * bindings: the interactor, repository, storage, API and navigator. The fragment install path adds
 * the activity module and a view-model binding for CurrencyExchangeOrdersViewModel. It then hands
 * the caller the FragmentScope returned by closeOnDestroy. The other install path serves callers
 * without a fragment: it opens a scope, runs the block on it and closes it straight after.
 */
package com.zalsavel.feature.currencyexchange.orders.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.currencyexchange.orders.data.CurrencyExchangeOrdersDataRepository
import com.zalsavel.feature.currencyexchange.orders.data.CurrencyExchangeOrdersInMemoryStorage
import com.zalsavel.feature.currencyexchange.orders.data.network.CurrencyExchangeOrdersApi
import com.zalsavel.feature.currencyexchange.orders.data.network.CurrencyExchangeOrdersApiProvider
import com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersRepository
import com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersStorage
import com.zalsavel.feature.currencyexchange.orders.domain.GetActiveOrdersInteractor
import com.zalsavel.feature.currencyexchange.orders.presentation.active.CurrencyExchangeOrdersFragment
import com.zalsavel.feature.currencyexchange.orders.presentation.active.CurrencyExchangeOrdersFragmentArgs
import com.zalsavel.feature.currencyexchange.orders.presentation.active.CurrencyExchangeOrdersViewModel
import com.zalsavel.feature.currencyexchange.orders.presentation.active.LocalCurrencyExchangeOrdersNavigator
import com.zalsavel.feature.currencyexchange.orders.presentation.active.LocalCurrencyExchangeOrdersNavigatorImpl
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CurrencyExchangeOrdersScope @Inject constructor(val parentScope: Scope) {

    /**
     * Each call builds a new module, so every sub-scope gets its own set of bindings; only the API
     * binding is marked with providesSingleton.
     */
    private fun createModule(): Module = module {
        // Binding the class without a target lets Toothpick build GetActiveOrdersInteractor
        // through its @Inject constructor from this scope.
        bind<GetActiveOrdersInteractor>()
        bind<CurrencyExchangeOrdersRepository>().toClass<CurrencyExchangeOrdersDataRepository>()
        bind<CurrencyExchangeOrdersStorage>().toClass<CurrencyExchangeOrdersInMemoryStorage>()
        bind<CurrencyExchangeOrdersApi>().toProvider<CurrencyExchangeOrdersApiProvider>().providesSingleton()
        bind<LocalCurrencyExchangeOrdersNavigator>().toClass<LocalCurrencyExchangeOrdersNavigatorImpl>()
    }

    private fun openFragmentScope(fragment: CurrencyExchangeOrdersFragment? = null): Scope {
        // The fragment's hash code makes the name differ per fragment instance. With no fragment,
        // the null hash code turns into the text "null", so every fragment-less call asks for the
        // same name, "currency_exchange_orders_null".
        val scopeName = "currency_exchange_orders_${fragment?.hashCode()}"
        return parentScope.openSubScope(scopeName)
    }

    internal fun install(
        fragment: CurrencyExchangeOrdersFragment,
        arguments: CurrencyExchangeOrdersFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val scope = openFragmentScope(fragment).installModules(
            FragmentActivityModule(fragment.requireActivity()),
            createModule()
        ).asFragmentScope(fragment)

        // The factory resolves the view model from this scope, so its constructor dependencies
        // come from the modules installed just above.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(CurrencyExchangeOrdersViewModel::class)
        }
        scope.installViewModelBinding(CurrencyExchangeOrdersViewModel::class, arguments) {
            // ViewModelProvider keeps the view model in the fragment's ViewModelStore. A view
            // model already stored there is returned, and the factory is used only when none
            // exists yet.
            ViewModelProvider(
                scope.getInternalFragment(),
                factory
            ).get(CurrencyExchangeOrdersViewModel::class.java)
        }

        block(scope.closeOnDestroy())
    }

    internal fun install(block: Scope.() -> Unit) {
        openFragmentScope()
            .installModules(createModule())
            .run {
                block(this)
                // Because the scope is closed right after the block, anything resolved from it is
                // meant for use inside the block only.
                close()
            }
    }
}
