/*
 * Builds the Toothpick child scope for the reasons bottom sheet. install opens a subscope of the
 * injected parent, named per product, and installs the sheet's own bindings, an activity module
 * for the fragment's host activity and a module chosen by the args type. It then wraps the result
 * as a FragmentScope. The view model binding is added with the args before the caller's block
 * receives the scope, which is passed through closeOnDestroy.
 */
package com.zalsavel.feature.productoffer.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.storage.investment.InvestmentClientNotesInMemoryStorage
import com.zalsavel.feature.data.storage.investment.InvestmentClientNotesStorage
import com.zalsavel.feature.productoffer.data.ProductApiProvider
import com.zalsavel.feature.productoffer.data.ProductOfferApi
import com.zalsavel.feature.productoffer.data.storage.ProductOfferInMemoryStorage
import com.zalsavel.feature.productoffer.data.storage.ProductOfferStorage
import com.zalsavel.feature.productoffer.domain.GetReasonsInteractor
import com.zalsavel.feature.productoffer.presentation.LocalProductOfferDetailsNavigator
import com.zalsavel.feature.productoffer.presentation.LocalProductOfferDetailsNavigatorImpl
import com.zalsavel.feature.productoffer.presentation.reasons.ReasonsBottomSheet
import com.zalsavel.feature.productoffer.presentation.reasons.ReasonsBottomSheetArgs
import com.zalsavel.feature.productoffer.presentation.reasons.ReasonsBottomSheetViewModel

import javax.inject.Inject

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Prefix for subscope names; the product id is appended with no separator, so product "42" gives
 * "REASONS_BOTTOM_SHEET_SCOPE42".
 */
internal const val REASONS_BOTTOM_SHEET_SCOPE = "REASONS_BOTTOM_SHEET_SCOPE"

class ReasonsBottomSheetScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * Only the offer API and offer storage are scoped singletons; the interactor, notes storage
     * and navigator get a new instance on each injection.
     */
    private fun createBindingModule(): Module = module {
        bind<GetReasonsInteractor>()
        // ProductApiProvider is asked once and its result cached for this scope.
        bind<ProductOfferApi>().toProvider<ProductApiProvider>().providesSingleton()
        bind<ProductOfferStorage>().toClass<ProductOfferInMemoryStorage>().singleton()
        bind<InvestmentClientNotesStorage>().toClass<InvestmentClientNotesInMemoryStorage>()
        bind<LocalProductOfferDetailsNavigator>().toClass<LocalProductOfferDetailsNavigatorImpl>()
    }

    internal fun install(
        fragment: ReasonsBottomSheet,
        args: ReasonsBottomSheetArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The name depends on args.productId, so sheets for different products get separate
        // subscopes and separate singleton storage.
        val scope = parentScope.openSubScope(REASONS_BOTTOM_SHEET_SCOPE + args.productId)
            .installModules(
                createBindingModule(),
                FragmentActivityModule(fragment.requireActivity()),
                args.type.getModule(),
            )
            .asFragmentScope(fragment)
        // Bound before block runs, so anything block resolves can already reach the view model
        // built with these args.
        scope.installViewModelBinding<ReasonsBottomSheetViewModel>(args)
        block(scope.closeOnDestroy())
    }
}
