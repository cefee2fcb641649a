/*
 * Builds the dependency scope for one card screen. It is a child of the injected parent, named
 * after the product id, that first holds the card interactors and analytics, then the activity,
 * navigation, OTP, transaction, card data and insurance modules. install turns it into a fragment
 * scope and registers a CardViewModel binding tied to the fragment's ViewModelStore. It then
 * passes the scope returned by closeOnDestroy to the caller's block. install must run while the
 * fragment is attached, because requireActivity throws otherwise.
 */
package com.zalsavel.feature.card.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.domain.entity.card.CardNavigationArguments
import com.zalsavel.feature.card.analytics.CardAnalyticsHandler
import com.zalsavel.feature.card.analytics.CardAnalyticsHandlerImpl
import com.zalsavel.feature.card.domain.FetchCardDetailsInteractor
import com.zalsavel.feature.card.domain.FetchCardInteractor
import com.zalsavel.feature.card.domain.GetCardContentInteractor
import com.zalsavel.feature.card.domain.GetCardDetailsLiveInteractor
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.card.domain.ShouldShowPlusStatusOnboardingInteractor
import com.zalsavel.feature.card.domain.UnblockCardInteractor
import com.zalsavel.feature.card.domain.ViewedCardActionElementInteractor
import com.zalsavel.feature.card.insurance.di.CardsInsurancesModule
import com.zalsavel.feature.card.presentation.BaseCardFragment
import com.zalsavel.feature.card.presentation.CardViewModel
import com.zalsavel.feature.card.presentation.LocalCardNavigator
import com.zalsavel.feature.card.presentation.LocalCardNavigatorImpl
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.transaction.di.TransactionsModule
import com.zalsavel.legacy.app.analytics.card.CardAnalyticsSender
import com.zalsavel.legacy.app.analytics.card.CardAnalyticsSenderImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CardScope @Inject constructor(
    private val parentScope: Scope
) {
    internal fun install(
        fragment: BaseCardFragment,
        cardNavigationArguments: CardNavigationArguments,
        block: FragmentScope.() -> Unit
    ) {
        // analyticsModule is installed first inside withOpenedScope, and the remaining modules
        // follow in this order on the same scope.
        val scope = withOpenedScope(cardNavigationArguments)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                navigationModule(),
                OtpHandlerModule(),
                TransactionsModule(),
                CardModule(),
                CardsInsurancesModule()
            )
            .asFragmentScope(fragment)
        // The factory is created after all modules are installed, so getInternalViewModel resolves
        // the view model's dependencies from this fully configured scope.
        val factory = scope.createViewModelFactory { getInternalViewModel(CardViewModel::class) }
        // ViewModelProvider returns the CardViewModel already held in the fragment's
        // ViewModelStore and calls the factory only when none exists, so repeated resolution keeps
        // one instance per fragment store.
        scope.installViewModelBinding(CardViewModel::class, cardNavigationArguments) {
            ViewModelProvider(scope.getInternalFragment(), factory).get(CardViewModel::class.java)
        }
        // The block receives the scope returned by closeOnDestroy, and only after the view model
        // binding is registered.
        block.invoke(scope.closeOnDestroy())
    }

    /**
     * Besides the analytics handler and sender, this module binds each card interactor to its own
     * class.
     */
    private fun analyticsModule() = module {
        bind<CardAnalyticsHandler>().toClass<CardAnalyticsHandlerImpl>()
        bind<ViewedCardActionElementInteractor>()
        bind<GetCardContentInteractor>()
        bind<GetCardLiveInteractor>()
        bind<UnblockCardInteractor>()
        bind<FetchCardInteractor>()
        bind<GetCardDetailsLiveInteractor>()
        bind<FetchCardDetailsInteractor>()
        bind<ShouldShowPlusStatusOnboardingInteractor>()
        bind<CardAnalyticsSender>().toClass<CardAnalyticsSenderImpl>()
    }

    private fun navigationModule() = module {
        bind<LocalCardNavigator>().toClass<LocalCardNavigatorImpl>()
    }


    private fun withOpenedScope(
        cardNavigationArguments: CardNavigationArguments
    ): Scope {
        // The sub-scope name embeds the product id, so productId 42 gives card_42. Different cards
        // therefore get separate scopes, while the same id always maps to the same name.
        return parentScope
            .openSubScope("card_%s".format(cardNavigationArguments.productId))
            .installModules(analyticsModule())
    }
}
