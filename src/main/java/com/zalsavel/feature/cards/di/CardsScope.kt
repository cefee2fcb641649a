/*
 * Builds a child Toothpick scope named "cards" under the injected parent scope and fills it with
 * CardModule plus the cards widget bindings. Callers pass a block to install. The block runs
 * against that child scope, where it can resolve the widget, navigator, interactors, storages and
 * analytics handler. Anything resolved there sees the parent's bindings as well as these local
 * ones, and the scope is closed after the block returns.
 */
package com.zalsavel.feature.cards.di

import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.card.domain.FetchCardDeliveryInfoInteractor
import com.zalsavel.feature.card.domain.UnblockCardInteractor
import com.zalsavel.feature.cards.analytics.CardsAnalyticsHandler
import com.zalsavel.feature.cards.analytics.CardsAnalyticsSender
import com.zalsavel.feature.cards.data.CardsWidgetStatePreferencesStorage
import com.zalsavel.feature.cards.domain.CardsWidgetStateStorage
import com.zalsavel.feature.cards.domain.FetchCardsInteractor
import com.zalsavel.feature.cards.domain.GetCardsInteractor
import com.zalsavel.feature.cards.domain.GetCardsLiveInteractor
import com.zalsavel.feature.cards.domain.IsCardsWidgetExpandedInteractor
import com.zalsavel.feature.cards.domain.IsExistPhysicalCardInteractor
import com.zalsavel.feature.cards.domain.SaveCardsWidgetStateInteractor
import com.zalsavel.feature.cards.presentation.CardsWidget
import com.zalsavel.feature.cards.presentation.LocalCardsWidgetNavigator
import com.zalsavel.feature.cards.presentation.LocalCardsWidgetNavigatorImpl
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.feature.data.storage.accumulation.AccumulationStorage
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Указывает зависимости для экрана карт.
 */
internal class CardsScope @Inject constructor(private val parentScope: Scope) {
    /**
     * The steps run in a fixed order: open the scope and install its modules, run the caller's
     * block, then close the scope. The block is the only place where the configured scope is
     * handed out.
     */
    fun install(block: Scope.() -> Unit) {
        val scope = parentScope.openSubScope("cards")
            .installModules(
                CardModule(),
                cardsModule()
            )

        block(scope)

        scope.close()
    }

    /**
     * The widget and its navigator are bound to interfaces so consumers can ask for
     * ProductsListWidget or LocalCardsWidgetNavigator.
     */
    private fun cardsModule(): Module = module {
        bind<ProductsListWidget>().toClass<CardsWidget>()
        bind<LocalCardsWidgetNavigator>().toClass<LocalCardsWidgetNavigatorImpl>()
        // These interactors are bound without toClass, so each one resolves to its own class and
        // is built through its @Inject constructor.
        bind<UnblockCardInteractor>()
        bind<FetchCardsInteractor>()
        bind<IsCardsWidgetExpandedInteractor>()
        bind<SaveCardsWidgetStateInteractor>()
        bind<GetCardsLiveInteractor>()
        bind<FetchCardDeliveryInfoInteractor>()
        bind<IsExistPhysicalCardInteractor>()
        bind<GetCardsInteractor>()

        // Widget expanded state goes to a preferences-backed storage, while the accumulation
        // storage binding lives in this child scope and uses the in-memory implementation.
        bind<CardsWidgetStateStorage>().toClass<CardsWidgetStatePreferencesStorage>()
        bind<AccumulationStorage>().toClass<AccumulationInMemoryStorage>()

        bind<CardsAnalyticsHandler>().toClass<CardsAnalyticsSender>()
    }
}
