/*
 * Builds the dependency scope for one product offer details screen. install opens a child of the
 * parent scope and installs the screen's bindings, the activity module and the module for
 * args.type. It then wraps the child as a FragmentScope, registers the view model lookup, ties
 * closing to the fragment's destruction and runs the caller's block. getModule maps each
 * ProductOfferType to its card or deposit module.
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
import com.zalsavel.feature.productoffer.domain.ClearProductOfferInteractor
import com.zalsavel.feature.productoffer.domain.GetProductOffersInteractor
import com.zalsavel.feature.productoffer.presentation.LocalProductOfferDetailsNavigator
import com.zalsavel.feature.productoffer.presentation.LocalProductOfferDetailsNavigatorImpl
import com.zalsavel.feature.productoffer.presentation.details.ProductOfferDetailsFragment
import com.zalsavel.feature.productoffer.presentation.details.ProductOfferDetailsFragmentArgs
import com.zalsavel.feature.productoffer.presentation.details.ProductOfferDetailsViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import com.zalsavel.app.productoffer.ProductOfferType

private const val SCOPE_NAME = "product_offer_scope"

class ProductOfferScope @Inject constructor(
    private val parentScope: Scope
) {
    internal fun install(
        fragment: ProductOfferDetailsFragment,
        args: ProductOfferDetailsFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The subscope name joins the prefix and productId. For example, productId 42 gives
        // "product_offer_scope42", so screens for the same product open under the same name while
        // other products get separate scopes.
        val scope: FragmentScope = parentScope.openSubScope(
            SCOPE_NAME + args.productId
        ).installModules(
            createBindingsModule(),
            FragmentActivityModule(activity = fragment.requireActivity()),
            args.type.getModule()
        ).asFragmentScope(
            fragment = fragment
        )

        // The factory resolves the view model from this scope, so whatever the view model injects
        // comes from the modules installed above.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(ProductOfferDetailsViewModel::class)
        }

        scope.installViewModelBinding(
            viewModelClass = ProductOfferDetailsViewModel::class,
            instance = args
        ) {
            // With the fragment as owner, ViewModelProvider hands back an existing view model for
            // it and calls the factory only the first time.
            ViewModelProvider(
                scope.getInternalFragment(),
                factory
            ).get(ProductOfferDetailsViewModel::class.java)
        }

        scope.closeOnDestroy().block()
    }

    private fun createBindingsModule(): Module = module {
        bind<GetProductOffersInteractor>()
        bind<ClearProductOfferInteractor>()
        bind<ProductOfferApi>().toProvider(ProductApiProvider::class).providesSingleton()
        // This is a singleton within the subscope, so every injection of ProductOfferStorage here
        // gets the same held offer.
        bind<ProductOfferStorage>().toClass<ProductOfferInMemoryStorage>().singleton()
        bind<InvestmentClientNotesStorage>().toClass<InvestmentClientNotesInMemoryStorage>()
        bind<LocalProductOfferDetailsNavigator>().toClass<LocalProductOfferDetailsNavigatorImpl>()
    }
}

/**
 * This has the same text as the scope name prefix above, without a productId suffix.
 */
internal const val PRODUCT_OFFER_SCOPE = "product_offer_scope"

fun ProductOfferType.getModule(): Module {
    // The when is exhaustive over ProductOfferType, so adding a type fails to compile until that
    // type gets a module here.
    return when (this) {
        ProductOfferType.CARD -> CardOfferModule()
        ProductOfferType.DEPOSIT -> DepositOfferModule()
    }
}
