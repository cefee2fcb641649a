/*
 * Builds the Toothpick scope for the multicurrency refill documents fragment, in the same order as
 * the error screen. It opens the named child of parentScope, then installs the activity module and
 * the navigator binding. It then wraps the scope for the fragment and registers the view model
 * without arguments. Last, it runs the caller's block on the scope returned by closeOnDestroy.
 */
package com.zalsavel.feature.investment.refill.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.investment.refill.presentation.documents.LocalRefillRequiredDocumentsNavigator
import com.zalsavel.feature.investment.refill.presentation.documents.LocalRefillRequiredDocumentsNavigatorImpl
import com.zalsavel.feature.investment.refill.presentation.documents.MulticurrencyRefillDocumentsFragment
import com.zalsavel.feature.investment.refill.presentation.documents.MulticurrencyRefillDocumentsViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class InvestmentRefillRequiredDocumentsScope @Inject constructor(
    val parentScope: Scope
) {

    private fun createModules(): Module = module {
        bind<LocalRefillRequiredDocumentsNavigator>().toClass<LocalRefillRequiredDocumentsNavigatorImpl>()
    }

    internal fun install(
        fragment: MulticurrencyRefillDocumentsFragment,
        block: FragmentScope.() -> Unit,
    ) {
        // A second install while this child is still open gets the same named scope back from
        // Toothpick, with the modules installed again on it.
        val fragmentScope = parentScope
            .openSubScope(INVESTMENT_MULTICURRENCY_REFILL_DOCUMENTS_SCOPE)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createModules(),
            )
            .asFragmentScope(fragment)
        // Unlike the error screen, no fragment arguments are passed here. The binding still comes
        // before block so that block's injections can resolve it.
        fragmentScope.installViewModelBinding<MulticurrencyRefillDocumentsViewModel>()
        // block receives the scope returned by closeOnDestroy rather than fragmentScope itself.
        block(fragmentScope.closeOnDestroy())
    }
}
