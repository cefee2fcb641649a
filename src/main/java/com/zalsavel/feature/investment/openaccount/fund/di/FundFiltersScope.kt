/*
 * Opens a child Toothpick scope for the fund filters bottom sheet, following the same steps as
 * FundBuyScope with fewer bindings. install adds the filter interactors, the product repository
 * and FundAccountModule. It registers FundFiltersViewModel without arguments and passes the
 * finished scope to the block.
 */
package com.zalsavel.feature.investment.openaccount.fund.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductDataRepository
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductRepository
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundAppliedFiltersInteractor
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundFiltersInteractor
import com.zalsavel.feature.investment.openaccount.fund.domain.SetFundAppliedFiltersInteractor
import com.zalsavel.feature.investment.openaccount.fund.presentation.filter.FundFiltersBottomSheet
import com.zalsavel.feature.investment.openaccount.fund.presentation.filter.FundFiltersViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class FundFiltersScope @Inject constructor(
  val parentScope: Scope
) {
  /**
   * The three interactors are bound to themselves, so they are created here and use the
   * FundProductRepository binding below.
   */
  private fun createBindingsModule() = module {
    bind<GetFundFiltersInteractor>()

    bind<GetFundAppliedFiltersInteractor>()

    bind<SetFundAppliedFiltersInteractor>()

    bind<FundProductRepository>()
      .toClass<FundProductDataRepository>()
  }

  internal fun install(
    fragment: FundFiltersBottomSheet,
    block: FragmentScope.() -> Unit
  ) {
    // requireActivity throws if the bottom sheet is not yet attached. FundAccountModule supplies
    // the FundAccountApi and storage that the repository may need.
    val scope = parentScope.openSubScope("FUND_FILTERS_SCOPE")
      .installModules(
        createBindingsModule(),
        FundAccountModule(),
        FragmentActivityModule(fragment.requireActivity())
      )
      .asFragmentScope(fragment)

    val viewModelFactory = scope.createViewModelFactory {
      getInternalViewModel(FundFiltersViewModel::class)
    }

    // null is passed where FundBuyScope passes fragment args, since install takes none here.
    scope.installViewModelBinding(FundFiltersViewModel::class, null) {
      ViewModelProvider(scope.getInternalFragment(), viewModelFactory)
        .get(FundFiltersViewModel::class.java)
    }

    // The block is invoked only after the view model binding exists, so injection inside it can
    // reach FundFiltersViewModel.
    block.invoke(scope.closeOnDestroy())
  }
}
