/*
 * Builds the Toothpick dependency scope for the investment showcase screen. A named child of the
 * injected parent scope gets repository, storage and interactor bindings. install then adds the
 * activity and account-type modules, ties the scope to the fragment, registers a ViewModel binding
 * and passes the finished scope to the caller's block. The order matters: bindings must exist
 * before the ViewModel factory resolves anything, and the ViewModel binding is installed before
 * the block runs so the block can inject it.
 */
package com.zalsavel.feature.investment.openaccount.showcase.di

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
import com.zalsavel.feature.investment.common.data.InvestmentApi
import com.zalsavel.feature.investment.openaccount.broker.data.BrokerPersonalDataRepository
import com.zalsavel.feature.investment.openaccount.broker.data.BrokerTariffDataRepository
import com.zalsavel.feature.investment.openaccount.broker.di.BrokerAccountModule
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerPersonalRepository
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerTariffRepository
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductDataRepository
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductRepository
import com.zalsavel.feature.investment.openaccount.fund.di.FundAccountModule
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundProductCatalogInteractor
import com.zalsavel.feature.investment.openaccount.showcase.domain.GetBrokerInvestmentAvailableInteractor
import com.zalsavel.feature.investment.openaccount.showcase.presentation.InvestmentShowCaseFragment
import com.zalsavel.feature.investment.openaccount.showcase.presentation.InvestmentShowCaseViewModel
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductDataRepository
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository
import com.zalsavel.feature.investment.openaccount.uk.di.UkAccountModule
import com.zalsavel.feature.investment.openaccount.uk.domain.product.GetUkProductCatalogInteractor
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
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Toothpick identifies subscopes by this name under parentScope, so opening it again under the
 * same parent returns the same child scope rather than a second one.
 */
private const val SCOPE_SHOW_CASE = "investment_show_case_scope"

/**
 * Holds only the parent scope; no child scope is opened until install is called.
 */
class InvestmentShowCaseScope @Inject constructor(
    val parentScope: Scope,
) {

    /**
     * Bindings installed on the child live there, and lookups the child cannot satisfy fall back
     * to parentScope.
     */
    private fun openShowCaseScope(): Scope {
        return parentScope
            .openSubScope(SCOPE_SHOW_CASE)
            .installModules(showCaseModule())
    }

    private fun showCaseModule(): Module = module {
        // The API comes from a provider, and providesSingleton keeps one provided instance in this
        // scope, shared by every repository that injects it.
        bind<InvestmentApi>().toProvider<InvestmentApiProvider>().providesSingleton()
        // Interface-to-implementation bindings. toClass alone requests no singleton, so whether
        // consumers share one instance of a repository or storage is left to the implementing
        // classes.
        bind<UkProductRepository>().toClass<UkProductDataRepository>()
        bind<BrokerTariffRepository>().toClass<BrokerTariffDataRepository>()
        bind<BrokerPersonalRepository>().toClass<BrokerPersonalDataRepository>()
        bind<InvestmentsRepository>().toClass<InvestmentsDataRepository>()
        bind<MoneyOperationResultsStorage>().toClass<MoneyOperationResultsInMemoryStorage>()
        bind<InvestmentRefillStorage>().toClass<InvestmentRefillInMemoryStorage>()
        bind<InvestmentDirectionsStorage>().toClass<InvestmentDirectionsInMemoryStorage>()
        bind<InvestmentsStorage>().toClass<InvestmentsInMemoryStorage>()
        bind<InvestmentRefillAmountStorage>().toClass<InvestmentRefillAmountInMemoryStorage>()
        bind<FundProductRepository>().toClass<FundProductDataRepository>()
        // A bind with no target binds the class to itself, so the scope builds these interactors
        // and the analytics sender with dependencies resolved from the bindings above.
        bind<GetUkProductCatalogInteractor>()
        bind<GetBrokerInvestmentAvailableInteractor>()
        bind<GetFundProductCatalogInteractor>()
        bind<InvestmentsAnalyticsSender>()
    }

    /**
     * block receives the finished FragmentScope and runs last, after the ViewModel binding is
     * installed and the scope is set to close on destroy.
     */
    internal fun install(fragment: InvestmentShowCaseFragment, block: FragmentScope.() -> Unit) {

        // requireActivity throws if the fragment is not attached, so install must be called only
        // once the fragment has an activity.
        openShowCaseScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                UkAccountModule(),
                BrokerAccountModule(),
                FundAccountModule(),
            )
            .asFragmentScope(fragment)
            .also { scope ->
                scope.createViewModelFactory {
                    // The factory's lambda resolves the ViewModel and its dependencies from the
                    // scope, and it is invoked only when a new ViewModel has to be created.
                    getInternalViewModel(InvestmentShowCaseViewModel::class)
                }.let { factory ->

                    scope.installViewModelBinding(InvestmentShowCaseViewModel::class, null) {
                        // ViewModelProvider returns the instance already kept in this fragment's
                        // ViewModelStore and uses the factory only when none exists, so a
                        // recreated fragment receives the existing ViewModel instead of a new one.
                        ViewModelProvider(scope.getInternalFragment(), factory)[InvestmentShowCaseViewModel::class.java]
                    }
                }
            }
            .closeOnDestroy()
            .let { scope -> block(scope) }
    }
}
