/*
 * Builds the dependency graph for the spend-bonuses screen with Toothpick and hands it to the
 * fragment. install opens a named child scope under the injected parent and fills it with the
 * feature bindings: interactors, in-memory storages, repositories and the two network APIs. It
 * then adds the activity, navigator and accumulation modules and wraps the result as a fragment
 * scope. Next it registers SpendBonusesViewModel so that resolving it goes through the fragment's
 * ViewModelProvider, and it finally passes the scope to the caller's block. install needs the
 * fragment attached to an activity, because it calls requireActivity.
 */
package com.zalsavel.feature.spendbonuses.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.accumulation.di.AccumulationModule
import com.zalsavel.feature.card.data.CardDataRepository
import com.zalsavel.feature.card.data.CardDeliveryInfoInMemoryStorage
import com.zalsavel.feature.card.data.CardDeliveryInfoStorage
import com.zalsavel.feature.card.data.network.CardApi
import com.zalsavel.feature.card.di.CardApiProvider
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.accumulation.domain.GetLoyaltyAccumulationsInteractor
import com.zalsavel.feature.accumulation.domain.GetLoyaltyInfoInteractor
import com.zalsavel.feature.data.storage.card.CardsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CardsStorage
import com.zalsavel.feature.data.storage.card.CreditCardDetailsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CreditCardDetailsStorage
import com.zalsavel.feature.exchangerates.data.ExchangeRatesDataRepository
import com.zalsavel.feature.exchangerates.data.ExchangeRatesInMemoryStorage
import com.zalsavel.feature.exchangerates.domain.ExchangeRatesRepository
import com.zalsavel.feature.exchangerates.domain.ExchangeRatesStorage
import com.zalsavel.feature.loyalty.data.LoyaltyDataRepository
import com.zalsavel.feature.loyalty.data.LoyaltyInMemoryStorage
import com.zalsavel.feature.loyalty.domain.LoyaltyRepository
import com.zalsavel.feature.loyalty.domain.LoyaltyStorage
import com.zalsavel.feature.spendbonuses.analytics.LoyaltySpendBonusesAnalyticsHandler
import com.zalsavel.feature.spendbonuses.analytics.LoyaltySpendBonusesAnalyticsHandlerImpl
import com.zalsavel.feature.spendbonuses.data.CompensationDataRepository
import com.zalsavel.feature.spendbonuses.data.CompensationTransactionsInMemoryStorage
import com.zalsavel.feature.spendbonuses.data.CompensationTransactionsStorage
import com.zalsavel.feature.spendbonuses.data.network.CompensationApi
import com.zalsavel.feature.spendbonuses.domain.CompensateTransactionInteractor
import com.zalsavel.feature.spendbonuses.domain.CompensationRepository
import com.zalsavel.feature.spendbonuses.domain.GetCardInfoInteractor
import com.zalsavel.feature.spendbonuses.domain.GetCompensateDialogDescriptionInteractor
import com.zalsavel.feature.spendbonuses.domain.GetCompensationTransactionsInteractor
import com.zalsavel.feature.spendbonuses.domain.GetOpenCardsInteractor
import com.zalsavel.feature.spendbonuses.domain.GetSpendBonusesSlidesInteractor
import com.zalsavel.feature.spendbonuses.presentation.LocalSpendBonusesNavigator
import com.zalsavel.feature.spendbonuses.presentation.LocalSpendBonusesNavigatorImpl
import com.zalsavel.feature.spendbonuses.presentation.SpendBonusesFragment
import com.zalsavel.feature.spendbonuses.presentation.SpendBonusesFragmentArgs
import com.zalsavel.feature.spendbonuses.presentation.SpendBonusesViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Holds only the parent scope, and each call to install opens or reuses the child scope below it.
 */
class SpendBonusesScope @Inject constructor(
    val parentScope: Scope
) {
    /**
     * Toothpick keys child scopes by name, so while a "spend_bonuses" scope is open under this
     * parent, this returns that same scope instead of a fresh one, and the feature module is
     * installed on it again.
     */
    private fun openScope(): Scope =
        parentScope.openSubScope(SPEND_BONUSES_SCOPE)
            .installModules(spendBonusesModule)

    /**
     * A getter rather than a stored property, so every access builds a new module instance.
     */
    private val spendBonusesModule
        get() = module {
            // analytics
            bind<LoyaltySpendBonusesAnalyticsHandler>().toClass(LoyaltySpendBonusesAnalyticsHandlerImpl::class)

            // dependencies
            bind<GetCardInfoInteractor>()
            // A bare bind with no target binds each interactor to its own class, so Toothpick
            // builds it through its injectable constructor when it is requested from this scope.
            bind<GetCompensationTransactionsInteractor>()
            bind<GetCompensateDialogDescriptionInteractor>()
            bind<CompensateTransactionInteractor>()
            bind<GetOpenCardsInteractor>()
            bind<GetCardLiveInteractor>()
            bind<GetSpendBonusesSlidesInteractor>()
            bind<GetLoyaltyAccumulationsInteractor>()
            bind<GetLoyaltyInfoInteractor>()

            // These storage and repository types are mapped to concrete classes only here, so
            // changing an implementation for this screen means changing its toClass target.
            bind<CompensationTransactionsStorage>()
                .toClass(CompensationTransactionsInMemoryStorage::class)

            bind<CompensationRepository>()
                .toClass(CompensationDataRepository::class)

            bind<ExchangeRatesStorage>()
                .toClass(ExchangeRatesInMemoryStorage::class)

            bind<ExchangeRatesRepository>()
                .toClass(ExchangeRatesDataRepository::class)

            bind<LoyaltyRepository>()
                .toClass(LoyaltyDataRepository::class)

            bind<LoyaltyStorage>()
                .toClass(LoyaltyInMemoryStorage::class)

            bind<CardRepository>()
                .toClass(CardDataRepository::class)

            bind<CardsStorage>()
                .toClass(CardsInMemoryStorage::class)

            bind<CreditCardDetailsStorage>()
                .toClass(CreditCardDetailsInMemoryStorage::class)

            bind<CardDeliveryInfoStorage>()
                .toClass(CardDeliveryInfoInMemoryStorage::class)

            // providesSingleton makes Toothpick keep the first instance the provider returns and
            // reuse it for later injections, instead of calling the provider every time.
            bind<CardApi>()
                .toProvider(CardApiProvider::class)
                .providesSingleton()

            // Same provider-with-singleton pattern as CardApi, here for the compensation
            // endpoints.
            bind<CompensationApi>()
                .toProvider(CompensationApiProvider::class)
                .providesSingleton()
        }

    /**
     * Kept apart from spendBonusesModule and installed only in install, on the scope that also
     * receives the fragment's activity module.
     */
    private val navigatorModule
        get() = module {
            bind<LocalSpendBonusesNavigator>()
                .toClass(LocalSpendBonusesNavigatorImpl::class)
        }

    /**
     * block receives the finished fragment scope, and the caller performs its injection inside it.
     */
    internal fun install(
        fragment: SpendBonusesFragment,
        args: SpendBonusesFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // FragmentActivityModule takes requireActivity(), which throws if the fragment is not yet
        // attached, so install must run at or after attach.
        val fragmentScope = openScope()
            .installModules(
                FragmentActivityModule(activity = fragment.requireActivity()),
                navigatorModule,
                AccumulationModule()
            )
            .asFragmentScope(fragment)
        // The factory builds the ViewModel by resolving it from this scope, so its constructor
        // dependencies come from the bindings above.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(SpendBonusesViewModel::class)
        }
        // The lambda goes through ViewModelProvider on the fragment, so the instance is cached in
        // the fragment's ViewModelStore and the factory runs only when no instance is stored yet.
        fragmentScope.installViewModelBinding(SpendBonusesViewModel::class, args) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(SpendBonusesViewModel::class.java)
        }
        // block runs last, after all modules and the ViewModel binding are in place, on the scope
        // returned by closeOnDestroy().
        block(fragmentScope.closeOnDestroy())
    }

    companion object {
        /**
         * Name used as the child scope key in openScope.
         */
        const val SPEND_BONUSES_SCOPE = "spend_bonuses"
    }
}
