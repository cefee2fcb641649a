/*
 * Builds the Toothpick scope for the card transactions screen and hands it to the fragment.
 * install opens a child of the parent scope named card_transactions that carries the core storage,
 * intro-version, card and paginator bindings. It then adds the navigation, analytics, transactions
 * and card modules, plus a module tied to the fragment's activity, and turns the result into a
 * fragment scope. On that scope it registers how CardTransactionsViewModel is obtained, then runs
 * the caller's block.
 */
package com.zalsavel.feature.card.transactions.list.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.card.domain.FetchCardInteractor
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.card.transactions.LocalCardTransactionNavigator
import com.zalsavel.feature.card.transactions.LocalCardTransactionNavigatorImpl
import com.zalsavel.feature.card.transactions.analytics.CardTransactionsAnalyticsHandler
import com.zalsavel.feature.card.transactions.analytics.CardTransactionsAnalyticsHandlerImpl
import com.zalsavel.feature.card.transactions.data.CardTransactionsInMemoryStorage
import com.zalsavel.feature.card.transactions.data.CardTransactionsStorage
import com.zalsavel.feature.card.transactions.list.data.CardAnalyticsIntroVersionPreferenceStorage
import com.zalsavel.feature.card.transactions.list.data.SubscriptionIntroVersionPreferenceStorage
import com.zalsavel.feature.card.transactions.list.domain.list.CardTransactionsPaginator
import com.zalsavel.feature.card.transactions.list.domain.list.UnlimitedCardTransactionsPaginator
import com.zalsavel.feature.card.transactions.list.presentation.CardTransactionsFragment
import com.zalsavel.feature.card.transactions.list.presentation.CardTransactionsFragmentArgs
import com.zalsavel.feature.card.transactions.list.presentation.CardTransactionsViewModel
import com.zalsavel.feature.data.storage.transfer.ProductOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage
import com.zalsavel.feature.intro.di.IntroCommonsModule
import com.zalsavel.feature.intro.domain.IntroVersionStorage
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CardTransactionsScope @Inject constructor(
    val parentScope: Scope
) {
    /**
     * This is a getter rather than a stored property, so each call of openCardTransactionsSubScope
     * builds a new Module, and with it a new paginator object for toInstance.
     */
    private val cardTransactionsCoreModule: Module
        get() = module {
            bind(CardTransactionsStorage::class).toClass<CardTransactionsInMemoryStorage>()
            bind(ProductOperationsStorage::class).toClass<ProductOperationsInMemoryStorage>()
            // The two IntroVersionStorage bindings coexist only because each has its own name; an
            // injection point must carry the matching name, intro_card_analytics or
            // intro_subscription, to receive one of them.
            bind(IntroVersionStorage::class)
                .withName("intro_card_analytics")
                .toClass<CardAnalyticsIntroVersionPreferenceStorage>()
            bind(IntroVersionStorage::class)
                .withName("intro_subscription")
                .toClass<SubscriptionIntroVersionPreferenceStorage>()
            bind<GetCardLiveInteractor>()
            bind<FetchCardInteractor>()

            // toInstance hands out this single object for every request in the scope, so all
            // consumers there share one paginator.
            bind(CardTransactionsPaginator::class).toInstance(UnlimitedCardTransactionsPaginator())
            bind<CardTransactionsAnalyticsHandler>().toClass<CardTransactionsAnalyticsHandlerImpl>()
        }

    private val localNavigatorModule: Module
        get() = module {
            bind(LocalCardTransactionNavigator::class)
                .toClass<LocalCardTransactionNavigatorImpl>()
        }

    /**
     * Toothpick's openSubScope returns the existing child if one with this name is already open,
     * and in that case the core module is installed onto that same scope.
     */
    private fun openCardTransactionsSubScope(): Scope =
        parentScope.openSubScope("card_transactions")
            .installModules(cardTransactionsCoreModule)

    internal fun install(
        fragment: CardTransactionsFragment,
        arguments: CardTransactionsFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        openCardTransactionsSubScope()
            .installModules(
                IntroCommonsModule(),
                FragmentActivityModule(fragment.requireActivity()),
                localNavigatorModule,
                CardAnalyticsModule(),
                CardTransactionsModule(),
                CardModule()
            )
            .asFragmentScope(fragment)
            .apply {
                val factory: ViewModelProvider.Factory = createViewModelFactory {
                    getInternalViewModel(CardTransactionsViewModel::class)
                }
                installViewModelBinding(
                    CardTransactionsViewModel::class,
                    arguments
                ) {
                    // ViewModelProvider calls the factory only when the fragment's ViewModelStore
                    // holds no CardTransactionsViewModel yet, so a store kept across a
                    // configuration change returns the existing instance.
                    ViewModelProvider(getInternalFragment(), factory)[CardTransactionsViewModel::class.java]
                }
                // block runs last, on the scope returned by closeOnDestroy(), so the ViewModel
                // binding is already registered before the caller's code uses the scope.
                block(closeOnDestroy())
            }
    }
}
