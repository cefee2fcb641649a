/*
 * Builds the dependency-injection scope for the opening screen of the uk investment account flow.
 * install opens a named child of the parent scope and installs the account, activity and screen
 * modules. It then converts the child to a fragment scope, binds the view model through a factory
 * and passes the result to the block.
 */
package com.zalsavel.feature.investment.openaccount.uk.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.investment.openaccount.uk.domain.ClearUkProductsInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkDetailsInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkTermInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.product.GetUkProductCatalogInteractor
import com.zalsavel.feature.investment.openaccount.uk.presentation.open.OpenUkFragment
import com.zalsavel.feature.investment.openaccount.uk.presentation.open.OpenUkFragmentArgs
import com.zalsavel.feature.investment.openaccount.uk.presentation.open.OpenUkViewModel
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Every install call opens this same child name under the parent.
 */
private const val OPEN_UK_SCOPE = "OPEN_UK_SCOPE"

class OpenUkScope @Inject constructor(
    val parentScope: Scope
) {

    private fun createOpenUkModule(): Module {
        // All five classes are bound to themselves and created through their injectable
        // constructors. GetUkTermInteractor is also bound in the calculator scope, but each scope
        // holds its own binding.
        return module {
            bind<GetUkProductCatalogInteractor>()
            bind<GetUkDetailsInteractor>()
            bind<ClearUkProductsInteractor>()
            bind<GetUkTermInteractor>()
            bind<InvestmentsAnalyticsSender>()
        }
    }

    internal fun install(
        fragment: OpenUkFragment,
        args: OpenUkFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        // The modules go in before the fragment scope and the view model binding, so that later
        // lookups find them.
        parentScope
            .openSubScope(OPEN_UK_SCOPE)
            .installModules(
                UkAccountModule(),
                FragmentActivityModule(activity = fragment.requireActivity()),
                createOpenUkModule())
            .asFragmentScope(fragment)
            .also { scope ->
                val factory = scope.createViewModelFactory {
                    // This is invoked only if the fragment's ViewModelStore has no OpenUkViewModel
                    // yet.
                    getInternalViewModel(OpenUkViewModel::class)
                }
                scope.installViewModelBinding(OpenUkViewModel::class, args) {
                    ViewModelProvider(scope.internalFragment, factory)[OpenUkViewModel::class.java]
                }
                // The block runs after the view model binding and receives the scope returned by
                // closeOnDestroy.
                block(scope.closeOnDestroy())
            }
    }
}
