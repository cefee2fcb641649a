/*
 * Sets up the dependency graph for the partner details screen. install opens a named child of the
 * parent scope and installs activity, navigator and data bindings into it. It then turns the child
 * into a fragment scope and adds a PartnerDetailsViewModel binding. Last, it hands the scope to
 * the caller's block. The nested PartnerDetailsApiProvider makes the CashbackFromPartnersApi from
 * ApiFactory, which this scope reaches through the parent.
 */
package com.zalsavel.feature.cashbackfrompartners.details.di

import javax.inject.Inject
import javax.inject.Provider

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.cashbackfrompartners.details.presentation.LocalPartnerDetailsNavigator
import com.zalsavel.feature.cashbackfrompartners.details.presentation.LocalPartnerDetailsNavigatorImpl
import com.zalsavel.feature.cashbackfrompartners.details.presentation.PartnerDetailsFragment
import com.zalsavel.feature.cashbackfrompartners.details.presentation.PartnerDetailsViewModel
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.CashbackFromPartnersAnalyticsHandler
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.CashbackFromPartnersAnalyticsHandlerImpl
import com.zalsavel.feature.cashbackfrompartners.showcase.data.CashbackFromPartnersDataRepository
import com.zalsavel.feature.cashbackfrompartners.showcase.data.CashbackFromPartnersMemoryStorage
import com.zalsavel.feature.cashbackfrompartners.showcase.data.network.CashbackFromPartnersApi
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.ActivateCashbackInteractor
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.CashbackFromPartnersRepository
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.CashbackFromPartnersStorage
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.GetCashBackFromPartnersParamsInteractor

import androidx.lifecycle.ViewModelProvider

/**
 * parentScope must already hold ApiFactory and any other dependency that these modules do not
 * bind.
 */
class PartnerDetailsScope @Inject constructor(
    val parentScope: Scope
) {

    private fun dataBindingsModule(): Module {
        return module {
            // bind with no target binds each interactor to its own class, so Toothpick builds it
            // from its injectable constructor.
            bind<ActivateCashbackInteractor>()
            bind<GetCashBackFromPartnersParamsInteractor>()
            bind<CashbackFromPartnersRepository>().toClass<CashbackFromPartnersDataRepository>()
            bind<CashbackFromPartnersStorage>().toClass<CashbackFromPartnersMemoryStorage>()
            // The API is not built directly; each time Toothpick needs it, the binding goes
            // through PartnerDetailsApiProvider.get.
            bind<CashbackFromPartnersApi>().toProvider<PartnerDetailsApiProvider>()
            bind<CashbackFromPartnersAnalyticsHandler>()
                .toClass<CashbackFromPartnersAnalyticsHandlerImpl>()
        }
    }

    /**
     * The fixed name means every install call opens a subscope under that same name in
     * parentScope.
     */
    private fun openDetailsScope(): Scope {
        return parentScope.openSubScope(
            "loyalty_partner_details"
        )
    }

    private fun navigatorBindingsModule(): Module {
        return module {
            bind<LocalPartnerDetailsNavigator>().toClass<LocalPartnerDetailsNavigatorImpl>()
        }
    }

    /**
     * Install toothpick modules for PartnerDetailsFragment.
     */
    internal fun install(
        fragment: PartnerDetailsFragment,
        block: FragmentScope.() -> Unit
    ) {
        // Modules must be installed before asFragmentScope and the view model binding, because the
        // factory and the view model resolve their dependencies from this scope.
        openDetailsScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                navigatorBindingsModule(),
                dataBindingsModule()
            )
            .asFragmentScope(fragment)
            .also { scope ->
                val viewModelFactory = scope.createViewModelFactory {
                    // The factory resolves PartnerDetailsViewModel from the scope, so its
                    // constructor dependencies come from the modules installed above.
                    getInternalViewModel(PartnerDetailsViewModel::class)
                }
                // ViewModelProvider keeps view models per fragment, so while the fragment's
                // ViewModelStore lives it returns the stored instance instead of calling the
                // factory again.
                scope.installViewModelBinding(PartnerDetailsViewModel::class, null) {
                    ViewModelProvider(scope.getInternalFragment(), viewModelFactory)
                        .get(PartnerDetailsViewModel::class.java)
                }
                // block runs last, so every binding, including the view model, already exists when
                // the caller injects.
                block(scope.closeOnDestroy())
            }
    }

    class PartnerDetailsApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<CashbackFromPartnersApi> {

        /**
         * The second argument passed to ApiFactory.create is null.
         */
        override fun get(): CashbackFromPartnersApi =
            apiFactory.create(CashbackFromPartnersApi::class, null)
    }
}
