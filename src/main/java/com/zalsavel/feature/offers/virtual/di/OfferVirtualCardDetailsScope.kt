/*
 * Builds the dependency-injection scope for the virtual card offer details screen. install opens a
 * named child of the injected parent scope with OfferDataModule and the details bindings, then
 * adds an activity module and makes it a fragment scope. The view model factory and binding are
 * registered before the caller's block runs, so the block can already resolve
 * OfferVirtualDetailsViewModel.
 */
package com.zalsavel.feature.offers.virtual.di

import androidx.lifecycle.ViewModelProvider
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
import com.zalsavel.feature.offers.showcase.di.OfferVirtualShowcaseScope
import com.zalsavel.feature.offers.showcase.domain.OfferVirtualCardsRepository
import com.zalsavel.feature.offers.virtual.domain.GetVirtualCardAndOfferInteractor
import com.zalsavel.feature.offers.virtual.domain.SaveVirtualCardInteractor
import com.zalsavel.feature.offers.virtual.presentation.LocalOfferVirtualDetailsNavigator
import com.zalsavel.feature.offers.virtual.presentation.LocalOfferVirtualDetailsNavigatorImp
import com.zalsavel.feature.offers.virtual.presentation.OfferVirtualDetailsFragment
import com.zalsavel.feature.offers.virtual.presentation.OfferVirtualDetailsFragmentArgs
import com.zalsavel.feature.offers.virtual.presentation.OfferVirtualDetailsViewModel
import com.zalsavel.uicomponent.showcase.CardOrderFieldDelegate
import com.zalsavel.uicomponent.showcase.CardOrderFieldDelegateImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Every scope opened here is a child of parentScope, so Toothpick looks up there any binding not
 * found locally.
 */
class OfferVirtualCardDetailsScope @Inject constructor(
    val parentScope: Scope
) {

    private fun detailsModule(): Module = module {
        bind<LocalOfferVirtualDetailsNavigator>()
            .toClass<LocalOfferVirtualDetailsNavigatorImp>()
        // singleton() keeps one CardOrderFieldDelegateImpl per opened scope, shared by everything
        // injected from it.
        bind<CardOrderFieldDelegate>()
            .toClass<CardOrderFieldDelegateImpl>()
            .singleton()
        // These three bind each class to itself, so Toothpick builds them through their own
        // injectable constructors.
        bind<GetOfferInteractor>()
        bind<SaveVirtualCardInteractor>()
        bind<GetVirtualCardAndOfferInteractor>()
        // The API object comes from the provider declared in OfferVirtualShowcaseScope, and
        // providesSingleton makes the scope reuse the first instance it returns.
        bind<OfferVirtualCardApi>()
            .toProvider<OfferVirtualShowcaseScope.OfferVirtualCardApiProvider>()
            .providesSingleton()
        bind<OfferVirtualCardsRepository>()
            .toClass<OfferVirtualCardsDataRepository>()
        bind<OffersAnalyticsHandler>()
            .toClass<OffersAnalyticsHandlerImpl>()
    }

    /**
     * OfferDataModule is installed before detailsModule on the named child of parentScope that
     * install then extends.
     */
    private fun openScope(): Scope =
        parentScope.openSubScope("offer_virtual_card_details_scope").installModules(
            OfferDataModule(),
            detailsModule(),
        )

    // Opens the fragment scope, binds the details view model and hands the scope to the caller
    internal fun install(
        fragment: OfferVirtualDetailsFragment,
        args: OfferVirtualDetailsFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // install must run after attachment.
        val scope = openScope()
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
        val factory: ViewModelProvider.Factory = scope.createViewModelFactory {
            getInternalViewModel(OfferVirtualDetailsViewModel::class)
        }
        // The lambda goes through a ViewModelProvider tied to the scope's fragment and the factory
        // above, so repeated lookups return the instance already held in that fragment's
        // ViewModelStore.
        scope.installViewModelBinding(OfferVirtualDetailsViewModel::class, args) {
            ViewModelProvider(scope.getInternalFragment(), factory).get(OfferVirtualDetailsViewModel::class.java)
        }
        // Last step: the caller's block receives the scope returned by closeOnDestroy, after all
        // bindings exist.
        block(scope.closeOnDestroy())
    }
}
