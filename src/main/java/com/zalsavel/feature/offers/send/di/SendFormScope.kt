/*
 * Builds the Toothpick scope for the send-credit-form screen: a named child of the injected parent
 * scope that carries the offer data bindings and this screen's interactors, storages, repository
 * and API. install extends that scope with the fragment's activity, wires a ViewModel factory and
 * binding, ties the scope to the fragment's lifetime and then runs the caller's block against it.
 * All bindings are installed before the block runs, so anything the block injects can already be
 * resolved.
 */
package com.zalsavel.feature.offers.send.di

import androidx.lifecycle.ViewModelProvider

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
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
import com.zalsavel.feature.offers.send.domain.CompleteCreditFormInteractor
import com.zalsavel.feature.offers.send.domain.SendCreditFormInteractor
import com.zalsavel.feature.offers.send.domain.UpdateOffersStatusInteractor
import com.zalsavel.feature.offers.send.presentation.LocalSendFormNavigator
import com.zalsavel.feature.offers.send.presentation.LocalSendFormNavigatorImpl
import com.zalsavel.feature.offers.send.presentation.SendCreditFormFragment
import com.zalsavel.feature.offers.send.presentation.SendCreditFormFragmentArgs
import com.zalsavel.feature.offers.send.presentation.SendCreditFormViewModel
import com.zalsavel.legacy.data.storage.CreditFormStorage
import com.zalsavel.legacy.data.storage.impl.CreditFormDataStorage

import javax.inject.Inject

import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class SendFormScope @Inject constructor(val parentScope: Scope) {

    /**
     * This is a getter, not a stored value: each read calls openSubScope with the same name and
     * installs both modules again, and install reads it once per call.
     */
    private val scope get() = parentScope
        .openSubScope("send_from_scope")
        .installModules(OfferDataModule())
        .installModules(sendFromModule)

    private val sendFromModule
        get() = module {
            bind(LocalSendFormNavigator::class).toClass<LocalSendFormNavigatorImpl>()
            bind<GetOfferInteractor>()
            bind<SendCreditFormInteractor>()
            bind<UpdateOffersStatusInteractor>()
            bind<CompleteCreditFormInteractor>()

            // Only the API goes through a provider, and providesSingleton keeps the first
            // CreditApi it returns and reuses it within this scope.
            bind<CreditApi>().toProvider<CreditApiProvider>().providesSingleton()
            bind<CreditsListStorage>().toClass<CreditsListInMemoryStorage>()
            bind<CreditsRepository>().toClass<CreditsDataRepository>()
            bind<CreditFormStorage>().toClass<CreditFormDataStorage>()
            bind<OffersAnalyticsHandler>().toClass<OffersAnalyticsHandlerImpl>()
        }

    internal fun install(
        fragment: SendCreditFormFragment,
        args: SendCreditFormFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so install
        // must run only after attachment.
        val fragmentScope = scope
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
        // The factory builds the view model by resolving it from the fragment scope, so its
        // constructor dependencies come from the bindings above.
        val viewModelFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(SendCreditFormViewModel::class)
        }
        // The view model is taken from the fragment's own ViewModelProvider using the scope's factory
        fragmentScope.installViewModelBinding(SendCreditFormViewModel::class, args) {
            ViewModelProvider(fragmentScope.getInternalFragment(), viewModelFactory)[SendCreditFormViewModel::class.java]
        }
        // closeOnDestroy is applied before the block, and then the block runs with the fragment
        // scope as its receiver.
        fragmentScope.closeOnDestroy().block()
    }
}
