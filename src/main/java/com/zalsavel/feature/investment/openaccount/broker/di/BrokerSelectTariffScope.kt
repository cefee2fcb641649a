/*
 * Assembles the Toothpick scope for the broker tariff-selection screen. openScope opens a named
 * child of parentScope and installs a module that maps four repository interfaces to data classes
 * and binds five interactors plus the analytics sender to themselves. install adds the activity,
 * account and investment-restriction modules, then wraps the scope for the fragment. It registers
 * BrokerSelectTariffViewModel with the screen's args, and only then passes the scope returned by
 * closeOnDestroy to the caller's block.
 */
package com.zalsavel.feature.investment.openaccount.broker.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.investment.openaccount.broker.data.BrokerCheckIiaDataRepository
import com.zalsavel.feature.investment.openaccount.broker.data.BrokerOfferDataRepository
import com.zalsavel.feature.investment.openaccount.broker.data.BrokerProductDataRepository
import com.zalsavel.feature.investment.openaccount.broker.data.BrokerTariffDataRepository
import com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerCheckIiaInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerProductCatalogByIdInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerProductOfferByIdInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.HasOpenamFeatureInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.SetBrokerAccountProductParamsStorageInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerCheckIiaRepository
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerOfferRepository
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerProductRepository
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerTariffRepository
import com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff.BrokerSelectTariffFragment
import com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff.BrokerSelectTariffFragmentArgs
import com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff.BrokerSelectTariffViewModel
import com.zalsavel.feature.investment.openaccount.common.di.InvestmentRestrictionModule
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Child scope name, distinct from the personal-data screen's, so this screen's bindings live in
 * their own child of parentScope.
 */
private const val SCOPE_NAME = "broker_select_tariff_scope"

class BrokerSelectTariffScope @Inject constructor(
    val parentScope: Scope,
) {

    /**
     * Each repository interface names its data implementation, so the interactors bound below can
     * declare interfaces in their constructors and receive these classes.
     */
    private fun createModule() = module {

        bind<BrokerProductRepository>().toClass<BrokerProductDataRepository>()

        bind<BrokerTariffRepository>().toClass<BrokerTariffDataRepository>()

        bind<BrokerOfferRepository>().toClass<BrokerOfferDataRepository>()

        bind<BrokerCheckIiaRepository>().toClass<BrokerCheckIiaDataRepository>()

        // Interactors and the analytics sender are bound to their own classes, so Toothpick
        // constructs them through their injectable constructors within this scope.
        bind<SetBrokerAccountProductParamsStorageInteractor>()

        bind<GetBrokerProductCatalogByIdInteractor>()

        bind<GetBrokerProductOfferByIdInteractor>()

        bind<HasOpenamFeatureInteractor>()

        bind<GetBrokerCheckIiaInteractor>()

        bind<InvestmentsAnalyticsSender>()
    }

    private fun openScope(): Scope = parentScope
        .openSubScope(SCOPE_NAME)
        .installModules(createModule())

    internal fun install(
        fragment: BrokerSelectTariffFragment,
        args: BrokerSelectTariffFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        val fragmentScope = openScope()
        // The activity, account and restriction modules go onto the scope that already holds
        // createModule's bindings, and asFragmentScope then ties that scope to this fragment.
        val scope = fragmentScope
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                BrokerAccountModule(),
                InvestmentRestrictionModule(),
            )
            .asFragmentScope(fragment)
        // Passing args here ties the ViewModel binding to the arguments this screen was opened
        // with, and it happens before block so the ViewModel is resolvable there.
        scope.installViewModelBinding<BrokerSelectTariffViewModel>(args)
        block(scope.closeOnDestroy())
    }
}
