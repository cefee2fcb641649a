/*
 * Opens a child Toothpick scope for the buy-fund fragment, fills it with the bindings that screen
 * needs, and hands it to the caller. install builds the scope from parentScope plus several
 * feature modules. It then registers a factory and a binding for BuyFundViewModel, passing the
 * fragment args with them. Last, it gives the scope, marked with closeOnDestroy, to the block.
 * createBindingsModule adds investment API, repository and in-memory storage bindings that apply
 * only inside this child scope.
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
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.domain.files.FilesModule
import com.zalsavel.feature.investment.common.data.InvestmentApi
import com.zalsavel.feature.investment.openaccount.common.di.InvestmentDocumentsModule
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductDataRepository
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductRepository
import com.zalsavel.feature.investment.openaccount.fund.domain.FundOpenInteractor
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundOpenSourcesInteractor
import com.zalsavel.feature.investment.openaccount.fund.presentation.buy.BuyFundFragment
import com.zalsavel.feature.investment.openaccount.fund.presentation.buy.BuyFundFragmentArgs
import com.zalsavel.feature.investment.openaccount.fund.presentation.buy.BuyFundViewModel
import com.zalsavel.feature.investment.openaccount.uk.di.UkAccountModule
import com.zalsavel.feature.investment.refill.data.InvestmentsDataRepository
import com.zalsavel.feature.investment.refill.data.storage.InvestmentDirectionsInMemoryStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentDirectionsStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillAmountInMemoryStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillAmountStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillInMemoryStorage
import com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillStorage
import com.zalsavel.feature.investment.refill.domain.InvestmentsRepository
import com.zalsavel.feature.investment.widget.data.InvestmentsInMemoryStorage
import com.zalsavel.feature.investment.widget.data.InvestmentsStorage
import com.zalsavel.feature.investment.widget.di.InvestmentApiProvider
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * The scope that creates FundBuyScope becomes the parent, so types not bound here are looked up in
 * it and its ancestors.
 */
class FundBuyScope @Inject constructor(
  val parentScope: Scope
) {
  /**
   * A new module is built on each install call, so each opened scope gets its own set of bindings.
   */
  private fun createBindingsModule() = module {
    // providesSingleton keeps one InvestmentApi per scope where this module is installed, not one
    // per injection.
    bind<InvestmentApi>()
      .toProvider(InvestmentApiProvider::class)
      .providesSingleton()

    bind<InvestmentsRepository>().toClass<InvestmentsDataRepository>()

    bind<BankProductsRepository>().toClass<BankProductsDataRepository>()

    bind<MoneyOperationResultsStorage>().toClass<MoneyOperationResultsInMemoryStorage>()

    bind<InvestmentRefillStorage>().toClass<InvestmentRefillInMemoryStorage>()
    bind<InvestmentDirectionsStorage>().toClass<InvestmentDirectionsInMemoryStorage>()
    bind<InvestmentsStorage>().toClass<InvestmentsInMemoryStorage>()
    bind<InvestmentRefillAmountStorage>().toClass<InvestmentRefillAmountInMemoryStorage>()

    bind<FundProductRepository>()
      .toClass<FundProductDataRepository>()

    // Binding an interactor to itself makes Toothpick create it in this child scope, so its
    // constructor dependencies resolve against the bindings above.
    bind<GetFundOpenSourcesInteractor>()

    bind<FundOpenInteractor>()
  }

  @Suppress("LongMethod")
  internal fun install(
    fragment: BuyFundFragment,
    args: BuyFundFragmentArgs,
    block: FragmentScope.() -> Unit
  ) {
    // requireActivity throws if the fragment is not attached, so install must run after
    // attachment. Toothpick returns an already open child with the same name instead of a new one.
    val scope = parentScope.openSubScope("BUY_FUND_SCOPE")
      .installModules(
        createBindingsModule(),
        FundAccountModule(),
        UkAccountModule(),
        FragmentActivityModule(fragment.requireActivity()),
        FilesModule(),
        InvestmentDocumentsModule()
      )
      .asFragmentScope(fragment)

    // The factory builds the view model through this scope, so its constructor dependencies come
    // from the modules just installed.
    val viewModelFactory = scope.createViewModelFactory {
      getInternalViewModel(BuyFundViewModel::class)
    }

    // ViewModelProvider is keyed to scope.getInternalFragment(), so repeated lookups on that owner
    // return the same BuyFundViewModel while its store lives. The factory is only used the first
    // time.
    scope.installViewModelBinding(BuyFundViewModel::class, args) {
      ViewModelProvider(scope.getInternalFragment(), viewModelFactory)
        .get(BuyFundViewModel::class.java)
    }

    // The block runs last, after the modules and the view model binding are in place, so anything
    // it injects sees every binding.
    block.invoke(scope.closeOnDestroy())
  }
}
