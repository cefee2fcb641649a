/*
 * Builds a Toothpick child scope for the open-fund screen under the injected parent scope and
 * installs the fund bindings with the account, activity and restriction modules. It then registers
 * an OpenFundViewModel binding that resolves through the fragment's ViewModelProvider, and hands
 * the finished scope to the caller's block. The fragment must already be attached, because
 * requireActivity throws otherwise.
 */
package com.zalsavel.feature.investment.openaccount.fund.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.investment.openaccount.common.di.InvestmentRestrictionModule
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductDataRepository
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductRepository
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundAppliedFiltersLiveInteractor
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundDetailsInteractor
import com.zalsavel.feature.investment.openaccount.fund.domain.GetFundNeedRefillInteractor
import com.zalsavel.feature.investment.openaccount.fund.domain.SetFundAppliedFiltersInteractor
import com.zalsavel.feature.investment.openaccount.fund.presentation.open.OpenFundFragment
import com.zalsavel.feature.investment.openaccount.fund.presentation.open.OpenFundFragmentArgs
import com.zalsavel.feature.investment.openaccount.fund.presentation.open.OpenFundViewModel
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Name of the child scope opened under parentScope; Toothpick returns an existing child with this
 * name rather than creating a second one.
 */
private const val OPEN_FUND_SCOPE_NAME = "OPEN_FUND_SCOPE"

class OpenFundScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * A bare bind<T>() lets Toothpick build T itself inside this scope; only the repository
     * interface is mapped to a concrete class.
     */
    private fun createBindingModule() = module {
        bind<GetFundDetailsInteractor>()
        bind<SetFundAppliedFiltersInteractor>()
        bind<GetFundAppliedFiltersLiveInteractor>()
        bind<GetFundNeedRefillInteractor>()
        bind<FundProductRepository>().toClass<FundProductDataRepository>()
        bind<InvestmentsAnalyticsSender>()
    }

    internal fun install(
        fragment: OpenFundFragment,
        args: OpenFundFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val scope = parentScope
            .openSubScope(OPEN_FUND_SCOPE_NAME)
            .installModules(
                createBindingModule(),
                FundAccountModule(),
                FragmentActivityModule(fragment.requireActivity()),
                InvestmentRestrictionModule()
            )
            .asFragmentScope(fragment)

        // The factory creates OpenFundViewModel from this scope's bindings, and ViewModelProvider
        // calls it only when the fragment has no stored instance.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(OpenFundViewModel::class)
        }

        // Resolving through ViewModelProvider keyed on the fragment returns the instance held in
        // its ViewModelStore, so the ViewModel outlives configuration changes.
        scope.installViewModelBinding(OpenFundViewModel::class, args) {
            ViewModelProvider(
                scope.getInternalFragment(),
                factory
            ).get(OpenFundViewModel::class.java)
        }

        // The block runs last, so every module and the ViewModel binding are installed before it
        // sees the scope.
        block(scope.closeOnDestroy())
    }

}
