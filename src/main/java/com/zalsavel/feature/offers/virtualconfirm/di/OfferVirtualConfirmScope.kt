/*
 * Builds the dependency-injection scope for the virtual-card offer confirmation screen and passes
 * it to the caller. A child of parentScope gets the offer data module plus local bindings for
 * navigation, interactors, the card API and repository. The fragment's activity module is then
 * added and the scope becomes a fragment scope. A view model binding keyed by the offer id is
 * registered on it, backed by a ViewModelProvider on the fragment. Only after all of this does the
 * caller's block run with the finished scope.
 */
package com.zalsavel.feature.offers.virtualconfirm.di

import androidx.lifecycle.ViewModelProvider

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.offers.analytics.OffersAnalyticsHandler
import com.zalsavel.feature.offers.analytics.OffersAnalyticsHandlerImpl
import com.zalsavel.feature.offers.confirm.domain.CheckStatusOfferInteractor
import com.zalsavel.feature.offers.confirm.domain.DeclineOfferInteractor
import com.zalsavel.feature.offers.confirm.domain.GetStatusInteractor
import com.zalsavel.feature.offers.details.di.OfferDataModule
import com.zalsavel.feature.offers.showcase.data.OfferVirtualCardApi
import com.zalsavel.feature.offers.showcase.data.OfferVirtualCardsDataRepository
import com.zalsavel.feature.offers.showcase.di.OfferVirtualShowcaseScope
import com.zalsavel.feature.offers.showcase.domain.OfferVirtualCardsRepository
import com.zalsavel.feature.offers.virtual.domain.GetVirtualCardAndOfferInteractor
import com.zalsavel.feature.offers.virtualconfirm.presentation.LocalOfferVirtualConfirmNavigator
import com.zalsavel.feature.offers.virtualconfirm.presentation.LocalOfferVirtualConfirmNavigatorImp
import com.zalsavel.feature.offers.virtualconfirm.presentation.OfferVirtualConfirmFragment
import com.zalsavel.feature.offers.virtualconfirm.presentation.OfferVirtualConfirmViewModel

import javax.inject.Inject

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * parentScope is the Toothpick scope that the confirmation scope is opened beneath, so its
 * bindings stay visible from the child.
 */
class OfferVirtualConfirmScope @Inject constructor(
    val parentScope: Scope
) {
    /**
     * Interfaces are bound to implementations and concrete classes to themselves, so Toothpick
     * builds each from its injectable constructor when first requested.
     */
    private fun createConfirmModule(): Module = module {
        bind<LocalOfferVirtualConfirmNavigator>()
            .toClass<LocalOfferVirtualConfirmNavigatorImp>()

        bind<GetStatusInteractor>()
        bind<DeclineOfferInteractor>()
        bind<CheckStatusOfferInteractor>()
        bind<GetVirtualCardAndOfferInteractor>()
        // The card API comes from the showcase scope's provider class, and providesSingleton makes
        // this scope keep the first instance the provider returns for every later injection.
        bind<OfferVirtualCardApi>()
            .toProvider(OfferVirtualShowcaseScope.OfferVirtualCardApiProvider::class)
            .providesSingleton()
        bind<OfferVirtualCardsRepository>().toClass<OfferVirtualCardsDataRepository>()

        bind<OffersAnalyticsHandler>().toClass<OffersAnalyticsHandlerImpl>()
    }

    /**
     * Toothpick's openSubScope returns the existing child when one with this name is already open
     * under parentScope, rather than creating a second one.
     */
    private fun openScope() = parentScope.openSubScope("offer_virtual_confirm_scope")
        .installModules(OfferDataModule())
        .installModules(createConfirmModule())

    fun install(
        fragment: OfferVirtualConfirmFragment,
        offerId: String,
        block: FragmentScope.() -> Unit
    ) {
        val scope = openScope()
        // requireActivity throws IllegalStateException if the fragment is not attached, so install
        // must only be called once it is.
        val fragmentScope = scope
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
            .apply {
                // The factory's lambda asks this fragment scope for the view model, so its
                // constructor dependencies come from the modules installed above.
                val viewModelFactory = createViewModelFactory {
                    this.getInternalViewModel(OfferVirtualConfirmViewModel::class)
                }
                // The view model binding is keyed by the offer id
                installViewModelBinding(OfferVirtualConfirmViewModel::class, offerId) {
                    // ViewModelProvider returns the instance already in the fragment's view model
                    // store when there is one, and calls the factory only when none is stored.
                    ViewModelProvider(
                        getInternalFragment(),
                        viewModelFactory
                    ).get(OfferVirtualConfirmViewModel::class.java)
                }
            }

        // block runs last, so anything it resolves sees every module and the view model binding.
        block(fragmentScope.closeOnDestroy())
    }
}
