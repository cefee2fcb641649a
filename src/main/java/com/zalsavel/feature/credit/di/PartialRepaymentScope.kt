/*
 * Builds the dependency scope for the partial repayment screen. Activity, credit, repayment,
 * navigation and OTP handling modules are all installed in one call on a child scope. It then
 * becomes a fragment scope and receives a view model binding carrying the given parameters before
 * the caller's block runs.
 */
package com.zalsavel.feature.credit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.credit.presentation.repayment.PartialRepaymentFragment
import com.zalsavel.feature.credit.presentation.repayment.PartialRepaymentViewModel
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import javax.inject.Inject
import toothpick.Scope

class PartialRepaymentScope @Inject constructor(
  private val parentScope: Scope
) {

  internal fun install(
    fragment: PartialRepaymentFragment,
    parameters: PartialRepaymentViewModel.Parameters,
    block: FragmentScope.() -> Unit
  ) {
    parentScope
      .openSubScope("partial_early_repayment")
      .installModules(
        FragmentActivityModule(fragment.requireActivity()),
        creditModule(),
        repaymentModule(),
        creditNavigationModule(),
        OtpHandlerModule()
      )
      .asFragmentScope(fragment)
      .run {
        // The view model is created from the scope and kept in the fragment's ViewModelProvider
        val factory = createViewModelFactory { getInternalViewModel(PartialRepaymentViewModel::class) }
        installViewModelBinding(PartialRepaymentViewModel::class, parameters) {
          ViewModelProvider(getInternalFragment(), factory).get(PartialRepaymentViewModel::class.java)
        }
        // The block is typed as FragmentScope here and receives whatever closeOnDestroy() returns.
        block(closeOnDestroy())
      }
  }

  companion object
}
