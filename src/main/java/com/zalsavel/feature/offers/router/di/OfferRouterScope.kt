/*
 * Builds the dependency scope for the offer router screen. A named child of the injected parent
 * scope gets the offer data module and the navigator and interactor bindings. install then adds
 * the activity module, makes the scope a fragment scope, binds OfferRouterViewModel together with
 * the navigation args and passes the result to the caller's block.
 */
package com.zalsavel.feature.offers.router.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.offers.details.di.OfferDataModule
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor
import com.zalsavel.feature.offers.router.presentation.LocalOfferMainNavigator
import com.zalsavel.feature.offers.router.presentation.LocalOfferMainNavigatorImpl
import com.zalsavel.feature.offers.router.presentation.OfferRouterFragment
import com.zalsavel.feature.offers.router.presentation.OfferRouterFragmentArgs
import com.zalsavel.feature.offers.router.presentation.OfferRouterViewModel
import com.zalsavel.feature.offers.slider.domain.GetBannerTypeInteractor
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

private const val OFFER_ROUTER_SCOPE_NAME = "offer_router_scope"

internal class OfferRouterScope @Inject constructor(
    val parentScope: Scope
) {
    /**
     * A getter, not a stored value: every read calls openSubScope and installs both modules again,
     * so install reads it only once per call.
     */
    private val openScope: Scope
        get() = parentScope.openSubScope(OFFER_ROUTER_SCOPE_NAME)
            .installModules(OfferDataModule())
            .installModules(module {
                bind<LocalOfferMainNavigator>() toClass LocalOfferMainNavigatorImpl::class
                bind<GetOfferInteractor>()
                bind<GetBannerTypeInteractor>()
            })

    internal fun install(fragment: OfferRouterFragment, args: OfferRouterFragmentArgs, block: (FragmentScope) -> Unit) {
        openScope
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
            .apply {
                val viewModelFactory = createViewModelFactory {
                    getInternalViewModel(OfferRouterViewModel::class)
                }
                installViewModelBinding(OfferRouterViewModel::class, args) {
                    // ViewModelProvider reuses an OfferRouterViewModel already stored for the same
                    // owner and only calls the factory when none exists yet.
                    ViewModelProvider(getInternalFragment(), viewModelFactory)[OfferRouterViewModel::class.java]
                }
                // Runs last, so the view model binding is already installed when the block asks
                // the scope for OfferRouterViewModel.
                block(closeOnDestroy())
            }
    }
}
