/*
 * Builds the Toothpick dependency scope for the subscriptions fragment. A child of the injected
 * parent scope gets the subscriptions bindings, then the activity module, then becomes a fragment
 * scope that holds the view-model binding. The caller's block then configures that scope.
 */
package com.zalsavel.feature.invoices.subscriptions.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.invoices.common.data.SubscriptionsDataRepository
import com.zalsavel.feature.invoices.common.domain.ReloadDocumentsInteractor
import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository
import com.zalsavel.feature.invoices.subscriptions.domain.GetDocumentsInteractor
import com.zalsavel.feature.invoices.subscriptions.presentation.LocalSubscriptionsNavigator
import com.zalsavel.feature.invoices.subscriptions.presentation.LocalSubscriptionsNavigatorImpl
import com.zalsavel.feature.invoices.subscriptions.presentation.SubscriptionsFragment
import com.zalsavel.feature.invoices.subscriptions.presentation.SubscriptionsViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class SubscriptionsScope @Inject constructor(
    val parentScope: Scope,
) {

  /**
   * The caller's block runs last, so it sees every binding installed above it. It receives the
   * scope returned by closeOnDestroy(), not the bare fragment scope.
   */
  internal fun install(
      fragment: SubscriptionsFragment,
      block: FragmentScope.() -> Unit,
  ) {
    // The subscriptions module is installed before the activity module, which needs the fragment's
    // activity. requireActivity() means the fragment must already be attached when install is
    // called.
    openSubscope()
        .installModules(FragmentActivityModule(fragment.requireActivity()))
        .asFragmentScope(fragment)
        .apply {
          installViewModelBinding<SubscriptionsViewModel>()
          block(closeOnDestroy())
        }
  }

  private fun openSubscope(): Scope {
    // The child is named "subscriptions", and modules installed on it apply only to it and its
    // descendants.
    return parentScope.openSubScope("subscriptions")
        .installModules(subscriptionsModule())
  }

  /**
   * The interactors are bound to their own classes, and the two interfaces are bound to concrete
   * implementations. A request for SubscriptionsRepository or LocalSubscriptionsNavigator in this
   * scope therefore yields those classes.
   */
  private fun subscriptionsModule(): Module = module {
    bind<GetDocumentsInteractor>()
    bind<ReloadDocumentsInteractor>()
    bind<SubscriptionsRepository>().toClass<SubscriptionsDataRepository>()
    bind<LocalSubscriptionsNavigator>().toClass<LocalSubscriptionsNavigatorImpl>()
  }

  companion object
}
