/*
 * Builds a Toothpick child scope for the salary card offer feature. install opens the subscope
 * named SCOPE_NAME under the injected parent scope and loads one module into it. The module maps
 * the slider widget, navigator, analytics handler, interactors, repository, API and storages to
 * their implementations. The caller's block runs with that subscope as its receiver, so it can
 * resolve these bindings. Once the block returns, the subscope is closed.
 */
package com.zalsavel.feature.card.salary.offers.di

import com.zalsavel.feature.card.salary.offers.analytics.VirtualSalaryCardAlanyticsHandler
import com.zalsavel.feature.card.salary.offers.analytics.VirtualSalaryCardAlanyticsHandlerImpl
import com.zalsavel.feature.card.salary.offers.data.SalaryCardOfferPreferenceStorage
import com.zalsavel.feature.card.salary.offers.data.SalaryCardOffersDataRepository
import com.zalsavel.feature.card.salary.offers.data.network.SalaryCardOffersApi
import com.zalsavel.feature.card.salary.offers.domain.GetBannerInteractor
import com.zalsavel.feature.card.salary.offers.domain.GetSalaryCardOfferInteractor
import com.zalsavel.feature.card.salary.offers.domain.IsOfferViewedInteractor
import com.zalsavel.feature.card.salary.offers.domain.SalaryCardOfferViewedStorage
import com.zalsavel.feature.card.salary.offers.domain.SalaryCardOffersRepository
import com.zalsavel.feature.card.salary.offers.domain.SetOfferViewedInteractor
import com.zalsavel.feature.card.salary.offers.domain.SetRemindLaterInteractor
import com.zalsavel.feature.card.salary.offers.domain.SetSalaryCardWasRequestedInteractor
import com.zalsavel.feature.card.salary.offers.presentation.LocalSalaryCardOfferWidgetNavigator
import com.zalsavel.feature.card.salary.offers.presentation.LocalSalaryCardOfferWidgetNavigatorImpl
import com.zalsavel.feature.card.salary.offers.presentation.SalaryCardOffersSliderWidget
import com.zalsavel.feature.data.storage.card.SalaryCardOffersDataStorage
import com.zalsavel.feature.data.storage.card.SalaryCardOffersStorage
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.library.extensions.close
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * The parent scope is whatever scope injects this class, so feature bindings stack on top of its
 * bindings.
 */
class SalaryCardOfferFeatureScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * The block must finish its lookups before returning, because the subscope is closed right
     * after it.
     */
    fun install(block: Scope.() -> Unit) {
        parentScope.openSubScope(
            SCOPE_NAME
        ).installModules(createModule()).let { subscope ->
            block(subscope)
            // Runs only after block returns normally.
            subscope.close()
        }
    }

    /**
     * A fresh module instance is built on every install call.
     */
    private fun createModule() = module {
        bind<SliderWidget>().toClass<SalaryCardOffersSliderWidget>()
        bind<LocalSalaryCardOfferWidgetNavigator>().toClass<LocalSalaryCardOfferWidgetNavigatorImpl>()
        bind(VirtualSalaryCardAlanyticsHandler::class).toClass<VirtualSalaryCardAlanyticsHandlerImpl>()

        // Bound without a target, so Toothpick builds each interactor through its own @Inject
        // constructor.
        bind(GetBannerInteractor::class)
        bind(SetRemindLaterInteractor::class)
        bind(GetSalaryCardOfferInteractor::class)
        bind(SetOfferViewedInteractor::class)
        bind(IsOfferViewedInteractor::class)
        bind(SetSalaryCardWasRequestedInteractor::class)

        bind<SalaryCardOffersRepository>().toClass<SalaryCardOffersDataRepository>()
        // The API is not built by constructor injection; Toothpick asks
        // SalaryCardOffersApiProvider.get() for it.
        bind<SalaryCardOffersApi>().toProvider<SalaryCardOffersApiProvider>()
        bind<SalaryCardOffersStorage>().toClass<SalaryCardOffersDataStorage>()
        bind<SalaryCardOfferViewedStorage>().toClass<SalaryCardOfferPreferenceStorage>()
    }

    companion object {
        /**
         * Also the name under which the subscope is opened and found in the parent scope.
         */
        const val SCOPE_NAME = "salary_card_offer_feature"
    }
}
