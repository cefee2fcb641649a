/*
 * Builds the dependency scope for the virtual-offer result screen. It opens a named child of the
 * parent scope, installs the offer data module and the local bindings, then adds activity bindings
 * for the fragment. Next it binds the view model together with the offer id. Finally it runs the
 * caller's block on a scope that closes when the fragment is destroyed.
 */
package com.zalsavel.feature.offers.result.di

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
import com.zalsavel.feature.offers.result.LocalOfferVirtualResultNavigator
import com.zalsavel.feature.offers.result.LocalOfferVirtualResultNavigatorImpl
import com.zalsavel.feature.offers.result.OfferVirtualResultFragment
import com.zalsavel.feature.offers.result.OfferVirtualResultViewModel
import com.zalsavel.feature.offers.showcase.data.OfferVirtualCardApi
import com.zalsavel.feature.offers.showcase.data.OfferVirtualCardsDataRepository
import com.zalsavel.feature.offers.showcase.di.OfferVirtualShowcaseScope
import com.zalsavel.feature.offers.showcase.domain.OfferVirtualCardsRepository
import com.zalsavel.feature.offers.virtual.domain.GetVirtualCardAndOfferInteractor
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Every install opens the child scope under this one name beneath the parent.
 */
private const val SCOPE_NAME = "offer_virtual_result_scope"

class OfferVirtualResultScope @Inject constructor(
    val parentScope: Scope,
) {
    private fun openScope(): Scope = parentScope.openSubScope(SCOPE_NAME)
        .installModules(OfferDataModule(), offerModule())

    fun install(fragment: OfferVirtualResultFragment, offerId: String, block: FragmentScope.() -> Unit) {
        openScope()
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
            .apply {
                // The factory resolves the view model from this scope, so the interactor,
                // analytics handler and navigator come from the bindings in offerModule; offerId
                // is handed to the binding along with the class.
                createViewModelFactory { getInternalViewModel(OfferVirtualResultViewModel::class) }.let { vmFactory ->
                    installViewModelBinding(
                        OfferVirtualResultViewModel::class,
                        offerId
                    ) {
                        // ViewModelProvider keyed on the fragment reuses a stored instance while
                        // the fragment's store lives, so the factory runs only when none exists
                        // yet.
                        ViewModelProvider(getInternalFragment(), vmFactory).get(OfferVirtualResultViewModel::class.java)
                    }
                }
                // The caller's block runs after the close-on-destroy hook is set, so anything it
                // injects lives only as long as the fragment.
                closeOnDestroy().block()
            }
    }

    private fun offerModule() = module {
        // Bound with no target, so the interactor is built from its own injectable constructor.
        bind<GetVirtualCardAndOfferInteractor>()

        // One API instance per scope, created by the provider from the showcase scope.
        bind<OfferVirtualCardApi>().toProvider<OfferVirtualShowcaseScope.OfferVirtualCardApiProvider>().providesSingleton()

        // Without a singleton marker, each injection of these interfaces gets a new implementation
        // instance.
        bind<OfferVirtualCardsRepository>().toClass<OfferVirtualCardsDataRepository>()

        bind<LocalOfferVirtualResultNavigator>().toClass<LocalOfferVirtualResultNavigatorImpl>()

        bind<OffersAnalyticsHandler>().toClass<OffersAnalyticsHandlerImpl>()
    }
}
