/*
 * Builds the dependency scope for one offer steps screen. install opens a child of the injected
 * parent scope and fills it with the screen's own bindings, an activity module, and the card or
 * deposit module picked from args.type. It then wraps the child as a FragmentScope and registers
 * how ProductOfferStepsViewModel is obtained. Finally it ties the scope's closing to the
 * fragment's destruction and runs the caller's block inside the finished scope.
 */
package com.zalsavel.feature.productoffer.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.storage.investment.InvestmentClientNotesInMemoryStorage
import com.zalsavel.feature.data.storage.investment.InvestmentClientNotesStorage
import com.zalsavel.feature.productoffer.data.ProductApiProvider
import com.zalsavel.feature.productoffer.data.ProductOfferApi
import com.zalsavel.feature.productoffer.data.storage.ProductOfferInMemoryStorage
import com.zalsavel.feature.productoffer.data.storage.ProductOfferStorage
import com.zalsavel.feature.productoffer.domain.GetOfferItemInteractor
import com.zalsavel.feature.productoffer.domain.HideProductOfferInteractor
import com.zalsavel.feature.productoffer.presentation.LocalProductOfferDetailsNavigator
import com.zalsavel.feature.productoffer.presentation.LocalProductOfferDetailsNavigatorImpl
import com.zalsavel.feature.productoffer.presentation.steps.ProductOfferStepsFragment
import com.zalsavel.feature.productoffer.presentation.steps.ProductOfferStepsFragmentArgs
import com.zalsavel.feature.productoffer.presentation.steps.ProductOfferStepsViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * The name is paired with the fragment, so each steps screen under the same parent opens its own
 * subscope.
 */
private const val SCOPE_NAME = "OFFER_STEPS_SCOPE"

class OfferStepsScope @Inject constructor(
    private val parentScope: Scope
) {
    internal fun install(
        fragment: ProductOfferStepsFragment,
        args: ProductOfferStepsFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // All modules go in before any lookup, so the view model factory and the block below can
        // resolve the repository and storage that the type module supplies.
        val scope: FragmentScope = parentScope.openSubScope(
            SCOPE_NAME to fragment
        ).installModules(
            createBindingsModule(),
            FragmentActivityModule(fragment.requireActivity()),
            args.type.getModule()
        ).asFragmentScope(
            fragment = fragment
        )

        // The factory builds the view model from this scope's bindings, so its dependencies come
        // from the subscope just configured.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(ProductOfferStepsViewModel::class)
        }

        scope.installViewModelBinding(
            viewModelClass = ProductOfferStepsViewModel::class,
            instance = args
        ) {
            // With the fragment as owner, ViewModelProvider returns the view model already held
            // for that fragment and calls the factory only when none exists yet.
            ViewModelProvider(
                scope.getInternalFragment(),
                factory
            ).get(ProductOfferStepsViewModel::class.java)
        }

        // The block runs last, after every binding and the close hook are in place.
        scope.closeOnDestroy().block()
    }

    private fun createBindingsModule(): Module = module {
        bind<GetOfferItemInteractor>()
        bind<HideProductOfferInteractor>()
        bind<ProductOfferApi>().toProvider(ProductApiProvider::class).providesSingleton()
        // This is a singleton within the subscope, so the interactors bound here share one held
        // offer.
        bind<ProductOfferStorage>().toClass<ProductOfferInMemoryStorage>().singleton()
        bind<InvestmentClientNotesStorage>().toClass<InvestmentClientNotesInMemoryStorage>()
        bind<LocalProductOfferDetailsNavigator>().toClass<LocalProductOfferDetailsNavigatorImpl>()
    }
}
