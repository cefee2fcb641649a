/*
 * Builds the dependency scope for the AirBack open-card fragment. install opens a named child of
 * the parent scope, installs the bindings from openCardModule, ties the scope to the fragment, and
 * then registers how the fragment's view model is created and looked up. The caller's block runs
 * last and receives the scope after closeOnDestroy has been applied to it. The module binds the
 * open-card interactor together with the showcase and additional-card APIs, repositories, storage
 * and navigator that the interactor and view model depend on.
 */
package com.zalsavel.feature.opencard.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.additionalcard.data.network.AdditionalCardsApi
import com.zalsavel.feature.additionalcard.data.repository.AdditionalCardsDataRepository
import com.zalsavel.feature.additionalcard.di.AdditionalCardsApiProvider
import com.zalsavel.feature.additionalcard.domain.AdditionalCardsRepository
import com.zalsavel.feature.cardorderv2.common.data.network.CardOrderApi
import com.zalsavel.feature.cardorderv2.showcase.data.CardShowcaseDataRepository
import com.zalsavel.feature.cardorderv2.showcase.data.CardShowcaseMemoryStorage
import com.zalsavel.feature.cardorderv2.showcase.di.CardShowcaseScope
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseRepository
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseStorage
import com.zalsavel.feature.opencard.domain.GetOpenCardInteractor
import com.zalsavel.feature.opencard.presentation.AirBackOpenCardFragment
import com.zalsavel.feature.opencard.presentation.AirBackOpenCardViewModel
import com.zalsavel.feature.opencard.presentation.LocalAirBackOpenCardNavigator
import com.zalsavel.feature.opencard.presentation.LocalAirBackOpenCardNavigatorImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Скоуп фичи открытия карты AirBack.
 */
class AirBackOpenCardScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Must be given the fragment that will own the scope. Everything is set up before block runs,
     * so any injection the block performs already sees the module bindings and the view model
     * binding.
     */
    internal fun install(
        fragment: AirBackOpenCardFragment,
        block: FragmentScope.() -> Unit
    ) {
        // A Toothpick openSubScope call with a name that is already open under the same parent
        // returns that existing child scope instead of creating a second one.
        val openCardScope = parentScope.openSubScope(AIRBACK_OPEN_CARD_SCOPE)
            .installModules(openCardModule())
            .asFragmentScope(fragment)
        // The factory resolves the view model from this scope, so its constructor dependencies
        // come from openCardModule.
        val openCardFactory = openCardScope.createViewModelFactory { getInternalViewModel(AirBackOpenCardViewModel::class) }
        openCardScope.installViewModelBinding(AirBackOpenCardViewModel::class, null) {
            // ViewModelProvider calls the factory only when the fragment's store does not yet hold
            // this view model. Because of that, every injection of the view model gets the
            // instance retained for the fragment rather than a new one.
            ViewModelProvider(openCardScope.getInternalFragment(), openCardFactory)
                .get(AirBackOpenCardViewModel::class.java)
        }
        block(openCardScope.closeOnDestroy())
    }

    private fun openCardModule() = module {
        // This binding has no target, so the interactor class is bound to itself and built through
        // its @Inject constructor.
        bind<GetOpenCardInteractor>()
        // providesSingleton keeps the one provided API instance for this scope instead of asking
        // the provider again on each injection.
        bind<CardOrderApi>().toProvider(CardShowcaseScope.OrderCardApiProvider::class)
            .providesSingleton()
        bind<CardShowcaseRepository>().toClass<CardShowcaseDataRepository>()
        bind<CardShowcaseStorage>().toClass<CardShowcaseMemoryStorage>()

        bind<AdditionalCardsApi>().toProvider(AdditionalCardsApiProvider::class)
            .providesSingleton()
        bind<AdditionalCardsRepository>().toClass<AdditionalCardsDataRepository>()
        bind<LocalAirBackOpenCardNavigator>().toClass<LocalAirBackOpenCardNavigatorImpl>()
    }
}

/**
 * The name under which the child scope is opened under parentScope.
 */
private const val AIRBACK_OPEN_CARD_SCOPE = "airback_open_card_scope"
