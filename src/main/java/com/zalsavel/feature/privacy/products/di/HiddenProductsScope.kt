/*
 * Builds the dependency scope for the hidden products screen. install opens a named subscope of
 * the injected parent and installs the product feature modules plus a screen module made for the
 * given fragment. It then turns the subscope into a fragment scope with the
 * HiddenProductsViewModel binding, ties its closing to the fragment's destruction and hands the
 * scope to the caller's block. The screen module supplies the fragment itself, both qualified
 * widget lists, the archive-filtering interactor and the legacy repository implementations.
 */
package com.zalsavel.feature.privacy.products.di

import androidx.fragment.app.Fragment
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.feature.accumulations.AccumulationsFeatureModule
import com.zalsavel.feature.cards.di.CardsFeatureModule
import com.zalsavel.feature.credits.di.CreditsFeatureModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.deposits.di.DepositsFeatureModule
import com.zalsavel.feature.metalaccounts.di.MetalAccountsFeatureModule
import com.zalsavel.feature.privacy.products.domain.FilterArchivedProductsWidgetsInteractor
import com.zalsavel.feature.privacy.products.presentation.hiddenproducts.HiddenProductsFragment
import com.zalsavel.feature.privacy.products.presentation.hiddenproducts.HiddenProductsViewModel
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.DepositsDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.domain.repository.AccountsRepository
import com.zalsavel.legacy.domain.repository.AccumulationRepository
import com.zalsavel.legacy.domain.repository.DepositsRepository
import com.zalsavel.legacy.domain.repository.LegacyCardsRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class HiddenProductsScope @Inject constructor(
  private val parentScope: Scope
) {
  /**
   * Built anew on each install call because it captures the given fragment instance.
   */
  private fun createModule(hiddenProductsFragment: HiddenProductsFragment) = module {
    // Code in this scope that injects the plain Fragment type gets this exact screen instance.
    bind(Fragment::class).toInstance(hiddenProductsFragment)
    // Both widget lists use the raw List type, so only the qualifier name tells them apart, and an
    // injection point must carry the matching annotation.
    bind(List::class)
      .withName(AllPrivateProductsListWidgets::class).toProvider(PrivateProductsListWidgetsProvider::class)
    bind(List::class)
      .withName(ArchivedProductsListWidgets::class).toProvider(ArchivedProductsListWidgetsProvider::class)
    // With no target given, the interactor is bound to its own class.
    bind(FilterArchivedProductsWidgetsInteractor::class)

    // Each legacy repository interface maps to its data implementation for everything resolved in
    // this subscope.
    bind(BankProductsRepository::class).toClass(BankProductsDataRepository::class)
    bind(LegacyCardsRepository::class).toClass(LegacyCardsDataRepository::class)
    bind(AccountsRepository::class).toClass(AccountsDataRepository::class)
    bind(DepositsRepository::class).toClass(DepositsDataRepository::class)
    bind(AccumulationRepository::class).toClass(AccumulationDataRepository::class)
  }

  /**
   * The block receives the finished fragment scope synchronously, after every binding is in place.
   */
  fun install(fragment: HiddenProductsFragment, block: (FragmentScope) -> Unit) {
    // The order matters: modules are installed before the scope is wrapped as a fragment scope,
    // and the view model binding is added to that wrapped scope before the block runs.
    parentScope
      .openSubScope("products_privacy")
      .installModules(
        AccumulationsFeatureModule(),
        MetalAccountsFeatureModule(),
        CardsFeatureModule(),
        OtpHandlerModule(),
        CreditsFeatureModule(),
        DepositsFeatureModule(),
        createModule(fragment)
      )
      .asFragmentScope(fragment)
      .apply { installViewModelBinding<HiddenProductsViewModel>() }
      .closeOnDestroy()
      .run(block)
  }
}
