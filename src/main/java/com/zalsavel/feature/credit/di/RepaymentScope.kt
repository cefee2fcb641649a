/*
 * Builds the dependency-injection sub-scope for the early repayment screen. It opens a child of
 * the parent scope and installs the credit navigation bindings plus this screen's storage, API and
 * repository bindings. It then ties the scope to the fragment and registers the view model
 * binding. Only after that is the scope passed through closeOnDestroy and handed to the caller's
 * block.
 */
package com.zalsavel.feature.credit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.credit.data.CreditsDataRepository
import com.zalsavel.feature.credit.data.network.CreditApi
import com.zalsavel.feature.credit.domain.CreditsRepository
import com.zalsavel.feature.credit.presentation.repayment.RepaymentFragment
import com.zalsavel.feature.credit.presentation.repayment.RepaymentViewModel
import com.zalsavel.feature.credits.data.CreditsListInMemoryStorage
import com.zalsavel.feature.credits.data.CreditsListStorage
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

internal class RepaymentScope @Inject constructor(
  val parentScope: Scope
) {

  private fun createModule() = module {
    bind<CreditsListStorage>().toClass<CreditsListInMemoryStorage>()
    // Only CreditApi is marked singleton, so one provider-built instance is shared within this
    // scope; the other two toClass bindings get a new instance on each injection.
    bind<CreditApi>().toProvider<CreditApiProvider>().providesSingleton()
    bind<CreditsRepository>().toClass<CreditsDataRepository>()
  }

  internal fun install(
    fragment: RepaymentFragment,
    parameters: RepaymentViewModel.Parameters,
    block: (Scope) -> Unit
  ) {

    val scope = parentScope.openSubScope(CREDIT_EARLY_REPAYMENT_SCOPE)
      .installModules(
        creditNavigationModule(),
        createModule(),
      )
      .asFragmentScope(fragment)
      .also { scope ->
        val viewModelFactory = scope.createViewModelFactory {
          // The factory resolves the view model from this scope, so its constructor dependencies
          // come from the modules installed above.
          getInternalViewModel<RepaymentViewModel>()
        }

        scope.installViewModelBinding<RepaymentViewModel>(parameters) {
          // The fragment owns the ViewModelProvider, so repeated lookups for the same fragment
          // return the stored instance; the factory runs only when none exists yet.
          ViewModelProvider(
            scope.getInternalFragment(), viewModelFactory
          ).get(RepaymentViewModel::class.java)
        }
      }

    block(scope.closeOnDestroy())
  }

  companion object {
    private const val CREDIT_EARLY_REPAYMENT_SCOPE = "early_repayment"
  }

}
