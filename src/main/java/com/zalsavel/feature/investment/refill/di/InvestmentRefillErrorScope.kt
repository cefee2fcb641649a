/*
 * Builds the Toothpick scope for the multicurrency refill error fragment. install first opens a
 * named child of the injected parent scope. It then installs the activity module and a module that
 * binds the local error navigator to its implementation. Next it wraps the result as a fragment
 * scope and registers the error view model with the fragment's arguments. Last, it hands that
 * scope to the caller's block.
 */
package com.zalsavel.feature.investment.refill.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.investment.refill.presentation.refillerror.InvestmentMulticurrencyRefillErrorFragment
import com.zalsavel.feature.investment.refill.presentation.refillerror.InvestmentMulticurrencyRefillErrorFragmentArgs
import com.zalsavel.feature.investment.refill.presentation.refillerror.InvestmentMulticurrencyRefillErrorViewModel
import com.zalsavel.feature.investment.refill.presentation.refillerror.LocalInvestmentRefillErrorNavigator
import com.zalsavel.feature.investment.refill.presentation.refillerror.LocalInvestmentRefillErrorNavigatorImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class InvestmentRefillErrorScope @Inject constructor(
    val parentScope: Scope
) {

  /**
   * Each call builds a fresh module, in which the navigator interface resolves to
   * LocalInvestmentRefillErrorNavigatorImpl.
   */
  private fun createModule(): Module = module {
    bind<LocalInvestmentRefillErrorNavigator>().toClass<LocalInvestmentRefillErrorNavigatorImpl>()
  }

  /**
   * Toothpick returns the existing child if one with this name is already open under parentScope.
   */
  private fun openErrorScope(): Scope =
      parentScope.openSubScope(INVESTMENT_MULTICURRENCY_REFILL_ERROR_SCOPE)

  internal fun install(
      fragment: InvestmentMulticurrencyRefillErrorFragment,
      args: InvestmentMulticurrencyRefillErrorFragmentArgs,
      block: FragmentScope.() -> Unit
  ) {
    val fragmentScope = openErrorScope()
        .installModules(
            FragmentActivityModule(fragment.requireActivity()),
            createModule()
        )
        .asFragmentScope(fragment)
    // This is registered before block runs, so injections made inside block can resolve the view
    // model built with these args.
    fragmentScope.installViewModelBinding<InvestmentMulticurrencyRefillErrorViewModel>(args)
    block(fragmentScope.closeOnDestroy())
  }
}
