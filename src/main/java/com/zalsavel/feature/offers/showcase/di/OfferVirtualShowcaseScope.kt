/*
 * Builds the dependency scope for the virtual card showcase screen. install opens a child of the
 * parent scope and loads the offer data module, the showcase bindings and the activity module. It
 * then ties the scope to the fragment and registers the showcase view model. The caller's block
 * runs last, on the scope returned by closeOnDestroy, once every binding is in place.
 */
package com.zalsavel.feature.offers.showcase.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.offers.analytics.OffersAnalyticsHandler
import com.zalsavel.feature.offers.analytics.OffersAnalyticsHandlerImpl
import com.zalsavel.feature.offers.details.di.OfferDataModule
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor
import com.zalsavel.feature.offers.showcase.data.OfferVirtualCardApi
import com.zalsavel.feature.offers.showcase.data.OfferVirtualCardsDataRepository
import com.zalsavel.feature.offers.showcase.domain.GetVirtualCardsInteractor
import com.zalsavel.feature.offers.showcase.domain.OfferVirtualCardsRepository
import com.zalsavel.feature.offers.showcase.presentation.LocalOfferVirtualShowcaseNavigator
import com.zalsavel.feature.offers.showcase.presentation.LocalOfferVirtualShowcaseNavigatorImpl
import com.zalsavel.feature.offers.showcase.presentation.OfferVirtualShowcaseFragment
import com.zalsavel.feature.offers.showcase.presentation.OfferVirtualShowcaseViewModel
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Toothpick's openSubScope returns the existing child when one with this name is already open
 * under the same parent.
 */
private const val SCOPE_NAME = "offer_virtual_showcase_scope"

class OfferVirtualShowcaseScope @Inject constructor(val parentScope: Scope) {

    internal fun install(fragment: OfferVirtualShowcaseFragment, offerId: String, block: FragmentScope.() -> Unit) {
        parentScope
                .openSubScope(SCOPE_NAME)
                .installModules(OfferDataModule())
                .installModules(showcaseModule())
                .installModules(FragmentActivityModule(fragment.requireActivity()))
                .asFragmentScope(fragment)
                .also { scope ->
                    val factory = scope.createViewModelFactory {
                        // The factory creates the view model from this scope's bindings, so its
                        // dependencies come from the modules installed above.
                        getInternalViewModel(OfferVirtualShowcaseViewModel::class)
                    }
                    scope.installViewModelBinding(OfferVirtualShowcaseViewModel::class, offerId) {
                        // Going through ViewModelProvider on the fragment means later lookups
                        // return the instance already held in the fragment's ViewModelStore
                        // instead of building a new one.
                        ViewModelProvider(scope.getInternalFragment(), factory).get(OfferVirtualShowcaseViewModel::class.java)
                    }
                    // The block must stay last, because anything it injects relies on the view
                    // model binding above.
                    block(scope.closeOnDestroy())
                }
    }

    /**
     * Bindings with no target, such as the two interactors, bind each class to itself for
     * constructor injection.
     */
    private fun showcaseModule() = module {
        bind<LocalOfferVirtualShowcaseNavigator>().toClass<LocalOfferVirtualShowcaseNavigatorImpl>()
        bind<GetOfferInteractor>()
        bind<GetVirtualCardsInteractor>()
        // providesSingleton caches what the provider returns, so the API is created once for this
        // scope and then reused.
        bind<OfferVirtualCardApi>().toProvider<OfferVirtualCardApiProvider>().providesSingleton()
        bind<OfferVirtualCardsRepository>().toClass<OfferVirtualCardsDataRepository>()
        bind<OffersAnalyticsHandler>().toClass<OffersAnalyticsHandlerImpl>()
    }

    /**
     * Instantiated through its generated Toothpick factory, which supplies ApiFactory from the
     * scope.
     */
    class OfferVirtualCardApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<OfferVirtualCardApi> {
        override fun get(): OfferVirtualCardApi = apiFactory.create(OfferVirtualCardApi::class, null)
    }
}
