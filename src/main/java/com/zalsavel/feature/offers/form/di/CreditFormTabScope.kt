/*
 * Builds a separate Toothpick scope for each tab of the credit form and hands it to the tab
 * fragment. A child of the injected parent scope, named after the tab number, gets a module
 * binding the tab's navigator and its validation, saving and lookup interactors, plus
 * repositories, APIs and storages. The activity module is added on top. install registers the
 * CreditFormTabViewModel binding with the tab's Parameters, then runs the caller's block on the
 * resulting fragment scope.
 */
package com.zalsavel.feature.offers.form.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.credit.data.CreditsDataRepository
import com.zalsavel.feature.credit.data.network.CreditApi
import com.zalsavel.feature.credit.domain.CreditsRepository
import com.zalsavel.feature.credits.data.CreditsListInMemoryStorage
import com.zalsavel.feature.credits.data.CreditsListStorage
import com.zalsavel.feature.offers.form.data.OfferFormApi
import com.zalsavel.feature.offers.form.data.OfferFormDataRepository
import com.zalsavel.feature.offers.form.domain.CheckTabIsCorrectInteractor
import com.zalsavel.feature.offers.form.domain.GetCreditFormTabInteractor
import com.zalsavel.feature.offers.form.domain.GetSelectedAddressInteractor
import com.zalsavel.feature.offers.form.domain.GetSelectedOrganizationInteractor
import com.zalsavel.feature.offers.form.domain.OfferFormRepository
import com.zalsavel.feature.offers.form.domain.SaveCreditFormFieldInteractor
import com.zalsavel.feature.offers.form.domain.SaveCreditFormInteractor
import com.zalsavel.feature.offers.form.domain.StorageCreditFormInteractor
import com.zalsavel.feature.offers.form.domain.TabFieldActivationInteractor
import com.zalsavel.feature.offers.form.domain.TabValidationInteractor
import com.zalsavel.feature.offers.form.presentation.CreditFormTabFragment
import com.zalsavel.feature.offers.form.presentation.CreditFormTabViewModel
import com.zalsavel.feature.offers.form.presentation.LocalCreditFormTabNavigator
import com.zalsavel.feature.offers.form.presentation.LocalCreditFormTabNavigatorImpl
import com.zalsavel.feature.offers.send.di.CreditApiProvider
import com.zalsavel.legacy.data.storage.CreditFormStorage
import com.zalsavel.legacy.data.storage.impl.CreditFormDataStorage
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CreditFormTabScope @Inject constructor(val parentScope: Scope) {

    /**
     * Interactors bound without a target are bound to their own class; unlike CreditFormScope,
     * this module also binds OfferFormRepository and OfferFormApi.
     */
    private fun creditFromTabModule(): Module = module {
        bind<LocalCreditFormTabNavigator>().toClass<LocalCreditFormTabNavigatorImpl>()
        bind<StorageCreditFormInteractor>()
        bind<SaveCreditFormFieldInteractor>()
        bind<TabValidationInteractor>()
        bind<CheckTabIsCorrectInteractor>()
        bind<SaveCreditFormInteractor>()
        bind<GetCreditFormTabInteractor>()
        bind<TabFieldActivationInteractor>()
        bind<GetSelectedAddressInteractor>()
        bind<GetSelectedOrganizationInteractor>()
        bind<CreditsListStorage>().toClass<CreditsListInMemoryStorage>()
        bind<CreditApi>().toProvider<CreditApiProvider>().providesSingleton()
        bind<CreditsRepository>().toClass<CreditsDataRepository>()
        bind<OfferFormRepository>().toClass<OfferFormDataRepository>()
        // The binding lives in the per-tab scope, so each tab number gets its own singleton
        // CreditFormDataStorage rather than one shared across tabs.
        bind<CreditFormStorage>().toClass<CreditFormDataStorage>().singleton()
        // OfferFormApiProvider is used once per tab scope, and later requests there reuse that
        // instance.
        bind<OfferFormApi>().toProvider<OfferFormApiProvider>().providesSingleton()
    }

    // Each tab gets its own sub-scope, keyed by its tab number
    private fun openScope(tabNum: Int) = parentScope
            .openSubScope("${tabNum}credit_from_tab_scope")
            .installModules(creditFromTabModule())


    /**
     * parameters.tabNum chooses the sub-scope: for tabNum 2 the name is "2credit_from_tab_scope",
     * and another install for tab 2 on the same parent reopens that scope.
     */
    internal fun install(
            fragment: CreditFormTabFragment,
            parameters: CreditFormTabViewModel.Parameters,
            block: FragmentScope.() -> Unit
    ) {
        val scope = openScope(parameters.tabNum)
                .installModules(FragmentActivityModule(fragment.requireActivity()))
                .asFragmentScope(fragment)
        // The factory resolves CreditFormTabViewModel from this tab's scope, so it sees only this
        // tab's storages and repositories.
        val factory = scope.createViewModelFactory { getInternalViewModel(CreditFormTabViewModel::class) }
        // ViewModelProvider returns the CreditFormTabViewModel already held by the owner from
        // getInternalFragment and calls the factory only when none exists.
        scope.installViewModelBinding(CreditFormTabViewModel::class, parameters) {
            ViewModelProvider(scope.getInternalFragment(), factory).get(CreditFormTabViewModel::class.java)
        }
        // block receives the scope only after the ViewModel binding is installed.
        block(scope.closeOnDestroy())
    }
}
