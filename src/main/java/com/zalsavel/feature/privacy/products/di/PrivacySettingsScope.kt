/*
 * Builds the dependency scope for the privacy settings screen. install opens a named subscope of
 * the injected parent and installs an activity module for the fragment's host activity. It also
 * installs a module with the privacy API, the repository, in-memory product storages, and the
 * interactors that get a product and set its privacy. The subscope then becomes a fragment scope
 * whose view model binding receives the navigation arguments. It closes when the fragment is
 * destroyed and is passed to the caller's block.
 */
package com.zalsavel.feature.privacy.products.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.storage.account.AccountsListInMemoryStorage
import com.zalsavel.feature.data.storage.account.AccountsListStorage
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.feature.data.storage.accumulation.AccumulationStorage
import com.zalsavel.feature.data.storage.card.CardsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CardsStorage
import com.zalsavel.feature.data.storage.deposit.DepositsInMemoryStorage
import com.zalsavel.feature.data.storage.deposit.DepositsStorage
import com.zalsavel.feature.metalaccounts.data.MetalAccountsInMemoryStorage
import com.zalsavel.feature.metalaccounts.data.MetalAccountsStorage
import com.zalsavel.feature.privacy.products.data.PrivacyProductsApi
import com.zalsavel.feature.privacy.products.data.repository.PrivacyProductsDataRepository
import com.zalsavel.feature.privacy.products.domain.GetBankProductInteractor
import com.zalsavel.feature.privacy.products.domain.PrivacyProductsRepository
import com.zalsavel.feature.privacy.products.domain.SetAccountPrivacyInteractor
import com.zalsavel.feature.privacy.products.domain.SetAccumulationPrivacyInteractor
import com.zalsavel.feature.privacy.products.domain.SetCardPrivacyInteractor
import com.zalsavel.feature.privacy.products.domain.SetDepositPrivacyInteractor
import com.zalsavel.feature.privacy.products.domain.SetMetalPrivacyInteractor
import com.zalsavel.feature.privacy.products.presentation.privacysettings.PrivacySettingsFragment
import com.zalsavel.feature.privacy.products.presentation.privacysettings.PrivacySettingsFragmentArgs
import com.zalsavel.feature.privacy.products.presentation.privacysettings.PrivacySettingsViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class PrivacySettingsScope @Inject constructor(
  val parentScope: Scope
) {

  private fun createModule(): Module = module {
    // providesSingleton makes the scope call the provider once and reuse that API instance for
    // every injection.
    bind(PrivacyProductsApi::class).toProvider(PrivacyProductsApiProvider::class).providesSingleton()

    bind(PrivacyProductsRepository::class).toClass(PrivacyProductsDataRepository::class)

    // Product storages resolve to in-memory implementations for everything created in this
    // subscope.
    bind(DepositsStorage::class).toClass(DepositsInMemoryStorage::class)
    bind(AccumulationStorage::class).toClass(AccumulationInMemoryStorage::class)
    bind(AccountsListStorage::class).toClass(AccountsListInMemoryStorage::class)
    bind(MetalAccountsStorage::class).toClass(MetalAccountsInMemoryStorage::class)
    bind(CardsStorage::class).toClass(CardsInMemoryStorage::class)

    // Interactors are bound to their own classes, with one privacy setter per product kind.
    bind(GetBankProductInteractor::class)
    bind(SetAccumulationPrivacyInteractor::class)
    bind(SetCardPrivacyInteractor::class)
    bind(SetDepositPrivacyInteractor::class)
    bind(SetAccountPrivacyInteractor::class)
    bind(SetMetalPrivacyInteractor::class)
  }

  /**
   * The fragment must already be attached to an activity, because requireActivity throws
   * IllegalStateException otherwise.
   */
  internal fun install(
    fragment: PrivacySettingsFragment,
    navigationArguments: PrivacySettingsFragmentArgs,
    block: (FragmentScope) -> Unit
  ) {
    // The navigation arguments go into the view model binding, so PrivacySettingsViewModel gets
    // the values the screen was opened with before the block sees the scope.
    parentScope
      .openSubScope("hiding_product")
      .installModules(
        FragmentActivityModule(fragment.requireActivity()),
        createModule()
      )
      .asFragmentScope(fragment)
      .apply { installViewModelBinding<PrivacySettingsViewModel>(navigationArguments) }
      .closeOnDestroy()
      .run(block)
  }
}
