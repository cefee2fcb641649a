/*
 * Opens a child of the injected parent scope named card_feature_scope and installs the overdue
 * widget, navigator, interactor, repository, API and storage bindings together with CardModule. It
 * then hands that child to the caller's block, and close is called on it only after the block
 * returns. Every binding is therefore in place while the block runs, and anything the block needs
 * from the scope must be obtained inside it.
 */
package com.zalsavel.feature.card.di

import com.zalsavel.feature.card.overdue.domain.GetCardsOverdueInteractor
import com.zalsavel.feature.card.overdue.presentation.CardOverdueSlideWidget
import com.zalsavel.feature.card.overdue.presentation.LocalCardOverdueWidgetNavigator
import com.zalsavel.feature.card.overdue.presentation.LocalCardOverdueWidgetNavigatorImpl
import com.zalsavel.feature.card.data.CardDataRepository
import com.zalsavel.feature.card.data.network.CardApi
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.card.domain.FetchCardsInteractor
import com.zalsavel.feature.data.storage.card.CardsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CardsStorage
import com.zalsavel.feature.data.storage.card.CreditCardDetailsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CreditCardDetailsStorage
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CardFeatureScope @Inject constructor(
    private val parentScope: Scope
) {
    fun install(block: Scope.() -> Unit) {
        parentScope.openSubScope("card_feature_scope")
            .installModules(cardFeatureModule(), CardModule())
            .apply(block)
            .close()
    }

    private fun cardFeatureModule() = module {
        bind<SliderWidget>().toClass<CardOverdueSlideWidget>()
        bind<LocalCardOverdueWidgetNavigator>().toClass<LocalCardOverdueWidgetNavigatorImpl>()
        // A binding with no target binds the interactor class to itself.
        bind<FetchCardsInteractor>()
        bind<GetCardsOverdueInteractor>()
        // CardRepository, CardApi and both storages are bound here and again by CardModule, which
        // is installed on the same scope in the same call.
        bind<CardRepository>().toClass<CardDataRepository>()
        bind<CardApi>().toProvider<CardApiProvider>().providesSingleton()
        bind<CardsStorage>().toClass<CardsInMemoryStorage>()
        bind<CreditCardDetailsStorage>().toClass<CreditCardDetailsInMemoryStorage>()
    }
}
