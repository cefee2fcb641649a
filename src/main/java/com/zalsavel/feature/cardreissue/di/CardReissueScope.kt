/*
 * Sets up the dependency-injection scope for the card reissue fragment and ties its ViewModel to
 * that scope. `install` opens a named child of `parentScope` and loads the activity, card, reissue
 * and geolocation modules plus this class's own bindings. It then registers a factory that builds
 * `CardReissueViewModel` from that scope. Finally it hands the scope, set to close on the
 * fragment's destruction, to the caller's block.
 */
package com.zalsavel.feature.cardreissue.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.card.domain.FetchCardInteractor
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.cardreissue.data.ReissueDataRepository
import com.zalsavel.feature.cardreissue.domain.AutoDetectCityInteractor
import com.zalsavel.feature.cardreissue.domain.FetchReissueCardsInteractor
import com.zalsavel.feature.cardreissue.domain.GetReissueCardsInteractor
import com.zalsavel.feature.cardreissue.domain.GetSelectedCityInteractor
import com.zalsavel.feature.cardreissue.domain.IsOfficeSelectedInteractor
import com.zalsavel.feature.cardreissue.domain.ReissueRepository
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigatorImpl
import com.zalsavel.feature.cardreissue.presentation.application.CardReissueFragment
import com.zalsavel.feature.cardreissue.presentation.application.CardReissueFragmentArgs
import com.zalsavel.feature.cardreissue.presentation.application.CardReissueViewModel
import com.zalsavel.feature.geolocation.sliderwidget.di.GeolocationModule
import com.zalsavel.legacy.data.repository.PoisDataRepository
import com.zalsavel.legacy.domain.repository.PoisRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Qualifier name for a `String` binding, so that a request for a plain `String` under this name
 * gets the screen's analytics tag.
 */
const val ANALYTICS_TAG = "ANALYTICS_TAG"

class CardReissueScope @Inject constructor(val parentScope: Scope) {
    /**
     * Interfaces are mapped to their data or implementation classes, while each interactor is
     * bound to itself so it can be constructor-injected from this scope.
     */
    private fun createBindingModule(): Module = module {
        bind<PoisRepository>().toClass<PoisDataRepository>()
        bind<ReissueRepository>().toClass<ReissueDataRepository>()
        bind<AutoDetectCityInteractor>()
        bind<GetSelectedCityInteractor>()
        bind<GetCardLiveInteractor>()
        bind<GetReissueCardsInteractor>()
        bind<FetchCardInteractor>()
        bind<FetchReissueCardsInteractor>()
        bind<IsOfficeSelectedInteractor>()
        bind<LocalCardReissueNavigator>().toClass<LocalCardReissueNavigatorImpl>()
        // Any injection point asking for a `String` named `ANALYTICS_TAG` in this scope receives
        // "CardReissueFragment".
        bind<String>().withName(ANALYTICS_TAG).toInstance("CardReissueFragment")
    }

    /**
     * Steps run in a fixed order: open the scope, install modules, wrap it for the fragment,
     * create the factory, register the ViewModel binding, then run `block`. The binding must exist
     * before `block` runs so the fragment can inject the ViewModel inside it.
     */
    internal fun install(
        fragment: CardReissueFragment,
        arguments: CardReissueFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The child scope can still resolve anything not bound here from `parentScope`;
        // `requireActivity()` throws if the fragment is not attached.
        val fragmentScope = parentScope.openSubScope("card_reissue")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createBindingModule(),
                CardModule(),
                CardReissueModule(),
                GeolocationModule()
            )
            .asFragmentScope(fragment)
        // The lambda runs with the fragment scope as receiver, so the ViewModel's dependencies
        // come from the modules installed above.
        val factory = fragmentScope.createViewModelFactory { getInternalViewModel(CardReissueViewModel::class) }
        // `ViewModelProvider` keyed on the fragment's store returns the existing instance while
        // that store lives, so the factory only builds it the first time.
        fragmentScope.installViewModelBinding(CardReissueViewModel::class, arguments) {
            ViewModelProvider(fragmentScope.internalFragment, factory).get(CardReissueViewModel::class.java)
        }
        // The caller's block gets the scope returned by `closeOnDestroy()`.
        block(fragmentScope.closeOnDestroy())
    }

    companion object
}
