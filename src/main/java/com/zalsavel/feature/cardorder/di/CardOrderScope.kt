/*
 * Builds the Toothpick dependency scope for the card order screen. install opens a child scope of
 * the injected parent scope and installs the activity, card showcase and navigator modules. It
 * then wraps that scope as a fragment scope and binds the view model with the fragment arguments.
 * Last, it runs the caller's block on a scope set to close when the fragment is destroyed.
 */
package com.zalsavel.feature.cardorder.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.cardorder.presentation.CardOrderFragment
import com.zalsavel.feature.cardorder.presentation.CardOrderFragmentArgs
import com.zalsavel.feature.cardorder.presentation.CardOrderViewModel
import com.zalsavel.feature.cardorder.presentation.LocalCardOrderNavigator
import com.zalsavel.feature.cardorder.presentation.LocalCardOrderNavigatorImpl
import com.zalsavel.feature.cardshowcase.data.CardShowcaseDataRepository
import com.zalsavel.feature.cardshowcase.data.PromoCardsInMemoryStorage
import com.zalsavel.feature.cardshowcase.domain.CardShowcaseRepository
import com.zalsavel.feature.cardshowcase.domain.GetPromoCardInteractor
import com.zalsavel.feature.cardshowcase.domain.PromoCardsStorage
import com.zalsavel.feature.selection.region.domain.GetSelectedRegionInteractor
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CardOrderScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Bindings without toClass register the interactor classes themselves, while the repository
     * and storage interfaces are mapped to their data-layer classes.
     */
    private fun cardShowcaseModule(): Module = module {
        bind<GetPromoCardInteractor>()
        bind<GetSelectedRegionInteractor>()

        bind<CardShowcaseRepository>()
            .toClass<CardShowcaseDataRepository>()

        bind<PromoCardsStorage>()
            .toClass<PromoCardsInMemoryStorage>()
    }

    private fun navigatorModule(): Module = module {
        bind<LocalCardOrderNavigator>()
            .toClass<LocalCardOrderNavigatorImpl>()
    }

    /**
     * The child scope is named by CARD_ORDER_SCOPE and can also resolve bindings from parentScope.
     */
    private fun openScope(): Scope = parentScope.openSubScope(CARD_ORDER_SCOPE)

    internal fun install(
        fragment: CardOrderFragment,
        arguments: CardOrderFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val fragmentScope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                cardShowcaseModule(),
                navigatorModule(),
            )
            .asFragmentScope(fragment)
        // The fragment arguments are passed with the view model binding, so the view model can be
        // given the values the screen was opened with.
        fragmentScope.installViewModelBinding<CardOrderViewModel>(arguments)
        // The block runs on the scope returned by closeOnDestroy, so the scope's life ends with
        // the fragment's destroy.
        fragmentScope.closeOnDestroy().block()
    }

    companion object {
        private const val CARD_ORDER_SCOPE = "card_order"
    }
}
