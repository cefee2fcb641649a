/*
 * Builds the dependency scope for a history screen. install opens a child scope named after the
 * product id and installs seven modules into it. It then adapts the scope to the fragment and
 * registers the HistoryViewModel binding. After that it calls closeOnDestroy, and it runs the
 * caller's block last, so the block sees every binding. open is public so other code can reach the
 * same sub scope by name.
 */
package com.zalsavel.feature.history.list.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.base.data.storage.UnboundMemory
import com.zalsavel.feature.card.transactions.list.di.CardTransactionsModule
import com.zalsavel.feature.data.storage.transfer.ProductOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage
import com.zalsavel.feature.history.LocalHistoryNavigator
import com.zalsavel.feature.history.LocalHistoryNavigatorImpl
import com.zalsavel.feature.history.common.data.HistoryFiltersDataRepository
import com.zalsavel.feature.history.common.data.HistoryPaginatorParametersInMemoryStorage
import com.zalsavel.feature.history.common.data.HistoryPaginatorParametersStorage
import com.zalsavel.feature.history.common.data.HistoryTransactionsInMemoryStorage
import com.zalsavel.feature.history.common.data.HistoryTransactionsStorage
import com.zalsavel.feature.history.common.domain.HistoryFiltersRepository
import com.zalsavel.feature.history.common.presentation.filter.category.HistoryCategoryFilterResultMediator
import com.zalsavel.feature.history.common.presentation.filter.common.HistoryCommonFilterResultMediator
import com.zalsavel.feature.history.common.presentation.filter.period.HistoryPeriodFilterResultMediator
import com.zalsavel.feature.history.common.presentation.filter.products.HistoryProductsFilterResultMediator
import com.zalsavel.feature.history.common.presentation.filter.type.HistoryTypeFilterResultMediator
import com.zalsavel.feature.history.list.data.HistoryAnalyticsIntroVersionPreferenceStorage
import com.zalsavel.feature.history.list.data.SubscriptionIntroVersionPreferenceStorage
import com.zalsavel.feature.history.list.presentation.HistoryFragment
import com.zalsavel.feature.history.list.presentation.HistoryFragmentArgs
import com.zalsavel.feature.history.list.presentation.HistoryViewModel
import com.zalsavel.feature.intro.di.IntroCommonsModule
import com.zalsavel.feature.intro.domain.IntroVersionStorage
import com.zalsavel.library.extensions.bindInstance
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

public class HistoryScope @Inject constructor(
    private val parentScope: Scope) {

    public fun install(fragment: HistoryFragment, arguments: HistoryFragmentArgs,
                       block: FragmentScope.() -> Unit) {

        // openSubScope reuses a child already open under this name, so repeated installs for one
        // product share its singletons.
        val scope = open(parentScope, arguments.productId)

        // All modules are installed before asFragmentScope and the ViewModel binding, so the
        // ViewModel factory can resolve anything bound here.
        scope.installModules(
            IntroCommonsModule(),
            FragmentActivityModule(fragment.requireActivity()),
            navigatorModule(),
            HistoryAnalyticsModule(),
            CardTransactionsModule(),
            HistoryModule(),
            filterModule())
            .asFragmentScope(fragment)
            .apply {
                // The factory is built once and captured by the provider lambda below.
                val factory = createViewModelFactory { getInternalViewModel(HistoryViewModel::class) }
                installViewModelBinding(HistoryViewModel::class, arguments) {
                    // ViewModelProvider returns the HistoryViewModel already stored for this owner
                    // if there is one, so the factory runs only when none exists yet.
                    ViewModelProvider(getInternalFragment(), factory).get(HistoryViewModel::class.java) }
            }.closeOnDestroy()
            .apply(block)
    }

    /**
     * Built anew on each call, so every install gets its own UnboundMemory instance, shared by all
     * injections in that scope.
     */
    private fun filterModule() = module {
        bindInstance(UnboundMemory())
        bind<HistoryFiltersRepository>().toClass<HistoryFiltersDataRepository>()
        // The operations and transactions storages are scope singletons, so everything in this
        // scope uses the same in-memory store. The filters repository and paginator parameters
        // storage are not cached.
        bind<ProductOperationsStorage>().toClass<ProductOperationsInMemoryStorage>().singleton()
        bind<HistoryTransactionsStorage>().toClass<HistoryTransactionsInMemoryStorage>().singleton()
        bind<HistoryPaginatorParametersStorage>().toClass<HistoryPaginatorParametersInMemoryStorage>()

        // Two IntroVersionStorage implementations share one type and are told apart only by name,
        // so injection points must request intro_subscription or history_intro_analytics exactly.
        bind<IntroVersionStorage>().withName("intro_subscription").toClass<SubscriptionIntroVersionPreferenceStorage>()
        bind<IntroVersionStorage>().withName("history_intro_analytics").toClass<HistoryAnalyticsIntroVersionPreferenceStorage>()

        // Each filter result mediator is one instance per scope, shared by every class in the
        // scope that injects it.
        bind<HistoryCommonFilterResultMediator>().singleton()
        bind<HistoryPeriodFilterResultMediator>().singleton()
        bind<HistoryProductsFilterResultMediator>().singleton()
        bind<HistoryTypeFilterResultMediator>().singleton()
        bind<HistoryCategoryFilterResultMediator>().singleton()
    }

    private fun navigatorModule() = module {
        bind<LocalHistoryNavigator>().toClass<LocalHistoryNavigatorImpl>()
    }

    public companion object {
        @JvmStatic
        public fun open(parentScope: Scope, productId: String?): Scope {
            return parentScope.openSubScope("history_$productId")
        }
    }
}
