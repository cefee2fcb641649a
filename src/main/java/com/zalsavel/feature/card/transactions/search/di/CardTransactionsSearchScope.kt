/*
 * Builds the Toothpick dependency scope for the card transactions search screen. It opens a named
 * child of parentScope and installs the search-specific bindings there. install then adds the
 * activity, analytics, transactions and card modules, wraps the scope for the fragment, and
 * registers how to obtain the search ViewModel. The caller's block receives the scope returned by
 * closeOnDestroy, after all bindings exist.
 */
package com.zalsavel.feature.card.transactions.search.di

import androidx.lifecycle.ViewModelProvider

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.card.domain.FetchCardInteractor
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.card.transactions.LocalCardTransactionNavigator
import com.zalsavel.feature.card.transactions.LocalCardTransactionNavigatorImpl
import com.zalsavel.feature.card.transactions.data.CardTransactionsInMemoryStorage
import com.zalsavel.feature.card.transactions.data.CardTransactionsStorage
import com.zalsavel.feature.card.transactions.list.di.CardAnalyticsModule
import com.zalsavel.feature.card.transactions.list.di.CardTransactionsModule
import com.zalsavel.feature.card.transactions.list.domain.list.CardTransactionsPaginator
import com.zalsavel.feature.card.transactions.list.domain.list.UnlimitedCardTransactionsPaginator
import com.zalsavel.feature.card.transactions.search.domain.FindCardTransactionsInteractor
import com.zalsavel.feature.card.transactions.search.presentation.CardTransactionsSearchFragment
import com.zalsavel.feature.card.transactions.search.presentation.CardTransactionsSearchFragmentArgs
import com.zalsavel.feature.card.transactions.search.presentation.CardTransactionsSearchViewModel
import com.zalsavel.feature.data.storage.transfer.ProductOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage

import javax.inject.Inject

import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

public class CardTransactionsSearchScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Both storage interfaces get in-memory implementations. Bare bind<X>() entries let Toothpick
     * build each class through its own injectable constructor.
     */
    private fun createSearchModule() = module {
        bind<CardTransactionsStorage>().toClass<CardTransactionsInMemoryStorage>()
        bind<ProductOperationsStorage>().toClass<ProductOperationsInMemoryStorage>()
        bind<GetCardLiveInteractor>()
        bind<FetchCardInteractor>()
        // toInstance means one UnlimitedCardTransactionsPaginator object is handed to every
        // consumer in this scope, instead of a new one per injection.
        bind<CardTransactionsPaginator>().toInstance(UnlimitedCardTransactionsPaginator())
        bind<FindCardTransactionsInteractor>()
        bind<LocalCardTransactionNavigator>().toClass<LocalCardTransactionNavigatorImpl>()
    }

    private fun openSearchScope(): Scope {
        // The child scope is named card_transactions_search under parentScope. Toothpick returns
        // an already open child with that name rather than creating a second one.
        val searchScope = parentScope.openSubScope("card_transactions_search").installModules(createSearchModule())
        return searchScope
    }

    public fun install(
        fragment: CardTransactionsSearchFragment,
        arguments: CardTransactionsSearchFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // These modules are installed on the same scope as the search bindings.
        // FragmentActivityModule calls requireActivity, which throws IllegalStateException if the
        // fragment is not attached yet.
        val searchScope = openSearchScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                CardAnalyticsModule(),
                CardTransactionsModule(),
                CardModule()
            )

        val fragmentScope = searchScope.asFragmentScope(fragment)
        // The factory lambda runs against fragmentScope, so CardTransactionsSearchViewModel is
        // built from the bindings installed above.
        val viewModelFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(CardTransactionsSearchViewModel::class)
        }

        // ViewModelProvider keyed on the fragment returns the existing ViewModel while the
        // fragment's ViewModelStore lives. It calls viewModelFactory only when no instance exists
        // yet.
        fragmentScope.installViewModelBinding(CardTransactionsSearchViewModel::class, arguments) {
            ViewModelProvider(fragmentScope.getInternalFragment(), viewModelFactory)
                .get(CardTransactionsSearchViewModel::class.java)
        }

        // block runs last, so everything it resolves from the scope is already bound.
        block(fragmentScope.closeOnDestroy())
    }

}
