/*
 * Builds the Toothpick dependency scope for the card transaction category-change screen. A child
 * of the injected parent scope is opened under a fixed name, and the interactor, an in-memory
 * operations storage and the local navigator are bound there. The activity, card-transaction,
 * analytics and card modules are then installed on the same scope. Finally it becomes a fragment
 * scope where the view model binding is registered with the fragment args before the caller's
 * block runs.
 */
package com.zalsavel.feature.card.transactions.changecategory.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.card.transactions.LocalCardTransactionNavigator
import com.zalsavel.feature.card.transactions.LocalCardTransactionNavigatorImpl
import com.zalsavel.feature.card.transactions.changecategory.domain.ChangeCardTransactionCategoryInteractor
import com.zalsavel.feature.card.transactions.changecategory.presentation.CardTransactionChangeCategoryFragment
import com.zalsavel.feature.card.transactions.changecategory.presentation.CardTransactionChangeCategoryFragmentArgs
import com.zalsavel.feature.card.transactions.changecategory.presentation.CardTransactionChangeCategoryViewModel
import com.zalsavel.feature.card.transactions.list.di.CardAnalyticsModule
import com.zalsavel.feature.card.transactions.list.di.CardTransactionsModule
import com.zalsavel.feature.data.storage.transfer.ProductOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class CardTransactionsChangeCategoryScope @Inject constructor(
    val parentScope: Scope,
) {

    /**
     * Requests for ProductOperationsStorage and LocalCardTransactionNavigator are answered with
     * the concrete classes named here.
     */
    private fun createChangeCategoryModule() = module {
        // With no target given, the interactor is bound to its own class and built through its
        // injectable constructor.
        bind(ChangeCardTransactionCategoryInteractor::class)
        bind<ProductOperationsStorage>().toClass<ProductOperationsInMemoryStorage>()
        bind<LocalCardTransactionNavigator>().toClass<LocalCardTransactionNavigatorImpl>()
    }

    private fun openChangeCategorySubScope(): Scope {
        // Toothpick returns an already open child with this name instead of creating one, so a
        // repeated call installs these modules into that same scope again.
        return parentScope.openSubScope("card_transactions_change_category")
            .installModules(createChangeCategoryModule())
    }

    fun install(
        fragment: CardTransactionChangeCategoryFragment,
        args: CardTransactionChangeCategoryFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        // requireActivity throws if the fragment is not attached yet, so install must run after
        // attachment.
        openChangeCategorySubScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                CardTransactionsModule(),
                CardAnalyticsModule(),
                CardModule(),
            )
            .asFragmentScope(fragment)
            .apply {
                // The lambda resolves the view model through this scope, so its dependencies come
                // from the modules installed above.
                val factory = createViewModelFactory {
                    getInternalViewModel(CardTransactionChangeCategoryViewModel::class)
                }
                installViewModelBinding(CardTransactionChangeCategoryViewModel::class, args) {
                    // ViewModelProvider reuses a view model already stored for this owner and
                    // class, so the factory runs only when none exists.
                    ViewModelProvider(getInternalFragment(), factory)[CardTransactionChangeCategoryViewModel::class.java]
                }
                // The caller's block receives the scope returned by closeOnDestroy(), after the
                // view model binding is in place.
                closeOnDestroy().block()
            }
    }
}
