/*
 * Builds the Toothpick dependency scope for the credit form screen and hands it to the fragment. A
 * named child of the injected parent scope gets the offer data module and a module that binds the
 * form's navigator, interactors, API, repository and storages. The activity module is added on top
 * of these. install then registers the CreditFormViewModel binding before passing the finished
 * scope to the caller's block.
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
import com.zalsavel.feature.offers.analytics.OffersAnalyticsHandler
import com.zalsavel.feature.offers.analytics.OffersAnalyticsHandlerImpl
import com.zalsavel.feature.offers.details.di.OfferDataModule
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor
import com.zalsavel.feature.offers.form.domain.GetCreditFormPageInteractor
import com.zalsavel.feature.offers.form.domain.NextCreditFormInteractor
import com.zalsavel.feature.offers.form.presentation.CreditFormFragment
import com.zalsavel.feature.offers.form.presentation.CreditFormFragmentArgs
import com.zalsavel.feature.offers.form.presentation.CreditFormViewModel
import com.zalsavel.feature.offers.form.presentation.LocalCreditFormNavigator
import com.zalsavel.feature.offers.form.presentation.LocalCreditFormNavigatorImpl
import com.zalsavel.feature.offers.send.di.CreditApiProvider
import com.zalsavel.legacy.data.storage.CreditFormStorage
import com.zalsavel.legacy.data.storage.impl.CreditFormDataStorage
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CreditFormScope @Inject constructor(val parentScope: Scope) {

    /**
     * Interactors bound without a target are bound to their own class, so Toothpick builds them
     * directly in this scope.
     */
    private fun creditFromModule(): Module = module {
        bind<LocalCreditFormNavigator>().toClass<LocalCreditFormNavigatorImpl>()
        bind<GetOfferInteractor>()
        bind<NextCreditFormInteractor>()
        bind<GetCreditFormPageInteractor>()
        // providesSingleton keeps the first CreditApi returned by CreditApiProvider and reuses it
        // for later requests in this scope.
        bind<CreditApi>().toProvider<CreditApiProvider>().providesSingleton()
        bind<CreditsListStorage>().toClass<CreditsListInMemoryStorage>()
        bind<CreditsRepository>().toClass<CreditsDataRepository>()
        // With singleton, every injection of CreditFormStorage in this scope and its children
        // receives the same CreditFormDataStorage instance.
        bind<CreditFormStorage>().toClass<CreditFormDataStorage>().singleton()
        bind<OffersAnalyticsHandler>().toClass<OffersAnalyticsHandlerImpl>()
    }

    /**
     * The child name never changes, and openSubScope returns an already open child of that name,
     * so repeated installs on one parent reach the same scope.
     */
    private fun openScope() = parentScope
            .openSubScope("credit_from_scope")
            .installModules(
                    OfferDataModule(),
                    creditFromModule(),
            )


    internal fun install(fragment: CreditFormFragment, args: CreditFormFragmentArgs, block: FragmentScope.() -> Unit) {
        val scope = openScope()
                .installModules(FragmentActivityModule(fragment.requireActivity()))
                .asFragmentScope(fragment)
        // The factory asks the scope for the internal CreditFormViewModel, so the ViewModel's
        // dependencies come from the bindings installed above.
        val factory = scope.createViewModelFactory { getInternalViewModel(CreditFormViewModel::class) }
        // ViewModelProvider returns a ViewModel already held by the owner from
        // getInternalFragment, so the factory runs only when none is stored.
        scope.installViewModelBinding(CreditFormViewModel::class, args) {
            ViewModelProvider(scope.getInternalFragment(), factory).get(CreditFormViewModel::class.java)
        }
        // block runs last, once the ViewModel binding exists.
        block(scope.closeOnDestroy())
    }

}
