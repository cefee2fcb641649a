/*
 * Builds a Toothpick child scope for the credit transactions screen and wires its fragment and
 * view model into it. createModule declares the feature's bindings and openScope opens a named
 * sub-scope of the parent with them. install then adds the activity and credit modules, turns the
 * scope into a fragment scope and registers a view model binding that takes the product id. It
 * applies closeOnDestroy and only then runs the caller's block.
 */
package com.zalsavel.feature.credit.transactions.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.credit.di.creditModule
import com.zalsavel.feature.credit.transactions.LocalCardTransactionNavigatorImpl
import com.zalsavel.feature.credit.transactions.LocalCreditTransactionNavigator
import com.zalsavel.feature.credit.transactions.data.CreditAccountApi
import com.zalsavel.feature.credit.transactions.data.CreditTransactionsDataRepository
import com.zalsavel.feature.credit.transactions.domain.CreditTransactionsPaginator
import com.zalsavel.feature.credit.transactions.domain.CreditTransactionsRepository
import com.zalsavel.feature.credit.transactions.domain.FetchCreditTransactionsInteractor
import com.zalsavel.feature.credit.transactions.domain.UnlimitedCardTransactionsPaginator
import com.zalsavel.feature.credit.transactions.presentation.CreditTransactionsFragment
import com.zalsavel.feature.credit.transactions.presentation.CreditTransactionsViewModel
import com.zalsavel.feature.data.storage.transfer.ProductOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CreditTransactionsScope @Inject constructor(
    val parentScope: Scope
) {

    private fun createModule(): Module = module {
        bind(LocalCreditTransactionNavigator::class)
            .toClass<LocalCardTransactionNavigatorImpl>()
        bind(ProductOperationsStorage::class)
            .toClass<ProductOperationsInMemoryStorage>()
        // Bound to itself so it can be injected by class from this scope.
        bind(FetchCreditTransactionsInteractor::class)
        // A single instance serves every injection from this scope, so all consumers share one
        // paging state.
        bind(CreditTransactionsPaginator::class)
            .toInstance(UnlimitedCardTransactionsPaginator())
        bind(CreditTransactionsRepository::class)
            .toClass<CreditTransactionsDataRepository>()

        // providesSingleton means the provider runs once for the scope, so the factory creates the
        // API only once here.
        bind(CreditAccountApi::class)
            .toProvider<CreditApiProvider>()
            .providesSingleton()
    }

    /**
     * Recomputed on every read, so each install call opens the named sub-scope and installs a
     * newly built module on it.
     */
    private val openScope: Scope get() = parentScope
        .openSubScope("credit_transactions")
        .installModules(createModule())

    internal fun install(
        fragment: CreditTransactionsFragment,
        productId: String,
        block: FragmentScope.() -> Unit
    ) {
        openScope
            .installModules(FragmentActivityModule(fragment.requireActivity()), creditModule())
            .asFragmentScope(fragment).apply {
                // The factory pulls the view model from this scope, so its dependencies come from
                // the bindings above.
                val viewModelFactory = createViewModelFactory { getInternalViewModel(CreditTransactionsViewModel::class) }
                installViewModelBinding(CreditTransactionsViewModel::class, productId) {
                    // Going through ViewModelProvider lets the fragment's ViewModelStore return
                    // the same instance across recreation instead of building a new one.
                    ViewModelProvider(getInternalFragment(), viewModelFactory)[CreditTransactionsViewModel::class.java]
                }
            }
            .closeOnDestroy()
            .apply(block)
    }
}
