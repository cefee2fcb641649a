/*
 * Builds a short-lived Toothpick child scope named investment_list for the investments widget.
 * install opens it under the injected parent scope and installs the local bindings together with
 * InvestmentListModule. It then hands the scope to the caller's block and closes it once the block
 * returns, so singletons created there belong to that one run.
 */
package com.zalsavel.feature.investment.widget.di

import com.zalsavel.feature.investment.widget.domain.FetchInvestmentWidgetTypesInteractor
import com.zalsavel.feature.investment.widget.domain.IsInvestmentsWidgetExpandedInteractor
import com.zalsavel.feature.investment.widget.domain.SaveInvestmentsWidgetStateInteractor
import com.zalsavel.feature.investment.widget.presentation.InvestmentsWidget
import com.zalsavel.feature.investment.widget.presentation.LocalInvestmentWidgetNavigator
import com.zalsavel.feature.investment.widget.presentation.LocalInvestmentWidgetNavigatorImpl
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class InvestmentListScope @Inject constructor(
    private val parentScope: Scope
) {
    /**
     * A request for ProductsListWidget here yields InvestmentsWidget. The interactors are bound to
     * their own classes without scoping, so each injection creates a new instance.
     */
    private fun createModule() = module {
        bind<ProductsListWidget>()
            .toClass<InvestmentsWidget>()

        bind<LocalInvestmentWidgetNavigator>()
            .toClass<LocalInvestmentWidgetNavigatorImpl>()

        bind<FetchInvestmentWidgetTypesInteractor>()

        bind<SaveInvestmentsWidgetStateInteractor>()
        bind<IsInvestmentsWidgetExpandedInteractor>()
    }

    // Opens the sub-scope, runs the block on it and closes it afterwards
    fun install(block: Scope.() -> Unit) {
        // Both modules go into the child scope, so their singletons live there and not in the
        // parent.
        val scope = parentScope
            .openSubScope("investment_list")
            .installModules(createModule(), InvestmentListModule())

        block.invoke(scope)

        scope.close()
    }
}
