/*
 * Builds the Toothpick dependency scope for the partners cashback screen as a child of an injected
 * parent scope. install opens a named sub-scope, fills it with the activity, navigator and
 * domain/data modules, wraps it as a fragment scope and adds a view-model binding. It then passes
 * that scope to the caller's block. The view-model binding goes through the fragment's
 * ViewModelProvider, so repeated lookups share the CashbackFromPartnersViewModel stored with that
 * fragment.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.CashbackFromPartnersAnalyticsHandler
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.CashbackFromPartnersAnalyticsHandlerImpl
import com.zalsavel.feature.cashbackfrompartners.showcase.data.CashbackFromPartnersDataRepository
import com.zalsavel.feature.cashbackfrompartners.showcase.data.CashbackFromPartnersMemoryStorage
import com.zalsavel.feature.cashbackfrompartners.showcase.data.network.CashbackFromPartnersApi
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.ActivateCashbackInteractor
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.CashbackFromPartnersRepository
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.CashbackFromPartnersStorage
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.GetCashbackFromPartnersDialogShown
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.GetPartnersInteractor
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.SetCashBackFromPartnersParamsInteractor
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.SetCashbackFromPartnerDialogShown
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.CashbackFromPartnersFragment
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.CashbackFromPartnersViewModel
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.LocalCashbackFromPartnersNavigator
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.LocalCashbackFromPartnersNavigatorImpl
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Scope cashback from partners screen
 */
class CashbackFromPartnersScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Binds the navigator interface to its implementation class, which Toothpick constructs when
     * it is injected in this scope.
     */
    private fun createNavigatorModule() = module {
        bind<LocalCashbackFromPartnersNavigator>().toClass(
            LocalCashbackFromPartnersNavigatorImpl::class
        )
    }

    /**
     * Each bare bind call binds an interactor class to itself, so Toothpick builds it directly
     * through its injectable constructor.
     */
    private fun createInteractorModule() = module {
        bind<GetPartnersInteractor>()
        bind<ActivateCashbackInteractor>()
        bind<GetCashbackFromPartnersDialogShown>()
        bind<SetCashbackFromPartnerDialogShown>()
        bind<SetCashBackFromPartnersParamsInteractor>()

        bind<CashbackFromPartnersRepository>().toClass(
            CashbackFromPartnersDataRepository::class
        )

        // providesSingleton keeps the instance the provider returns within this scope, so
        // ApiFactory.create does not run again for each injection.
        bind<CashbackFromPartnersApi>().toProvider(CashbackFromPartnersApiProvider::class).providesSingleton()

        bind<CashbackFromPartnersStorage>().toClass(
            CashbackFromPartnersMemoryStorage::class
        )

        bind<CashbackFromPartnersAnalyticsHandler>().toClass(
            CashbackFromPartnersAnalyticsHandlerImpl::class
        )
    }

    /**
     * The fragment must be attached, because requireActivity throws otherwise.
     */
    internal fun install(fragment: CashbackFromPartnersFragment, block: FragmentScope.() -> Unit) {
        // openSubScope returns the already open child with this name rather than creating a second
        // one.
        val scope = parentScope
            .openSubScope(CASHBACK_FROM_PARTNERS_SCOPE)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createNavigatorModule(),
                createInteractorModule()
            )
            .asFragmentScope(fragment)
            .also { fragmentScope ->
                val viewModelProvider = createViewModelFactory(fragmentScope) {
                    getInternalViewModel<CashbackFromPartnersViewModel>()
                }

                // The instance lives in the fragment's ViewModelStore, and the factory above runs
                // only when that store does not yet hold one.
                fragmentScope.installViewModelBinding<CashbackFromPartnersViewModel> {
                    ViewModelProvider(
                        fragmentScope.internalFragment, viewModelProvider
                    ).get(CashbackFromPartnersViewModel::class.java)
                }
            }

        block(scope.closeOnDestroy())
    }

    /**
     * Adapts ApiFactory to Toothpick's Provider interface so the API binding can be built from an
     * injected factory.
     */
    class CashbackFromPartnersApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<CashbackFromPartnersApi> {
        override fun get(): CashbackFromPartnersApi =
            apiFactory.create(CashbackFromPartnersApi::class)
    }
}
