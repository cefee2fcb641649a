/*
 * Builds the Toothpick dependency scope for the offer contract screen. openScope opens a named
 * child of parentScope and installs OfferDataModule, then the feature module that binds the
 * interactors, repositories, in-memory offers storage, analytics handler and virtual card API.
 * install adds the activity-dependent modules, turns the result into a fragment scope and
 * registers how the OfferContractViewModel is obtained. Only after that does it hand the scope to
 * the caller's installAction.
 */
package com.zalsavel.feature.offers.contract.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.storage.offer.OffersListInMemoryStorage
import com.zalsavel.feature.data.storage.offer.OffersListStorage
import com.zalsavel.feature.domain.files.FilesModule
import com.zalsavel.feature.offers.analytics.OffersAnalyticsHandler
import com.zalsavel.feature.offers.analytics.OffersAnalyticsHandlerImpl
import com.zalsavel.feature.offers.contract.data.OfferContractDataRepository
import com.zalsavel.feature.offers.contract.domain.ClearDownloadedContractInteractor
import com.zalsavel.feature.offers.contract.domain.ContractSignInteractor
import com.zalsavel.feature.offers.contract.domain.DownloadContractInteractor
import com.zalsavel.feature.offers.contract.domain.GetProductInteractor
import com.zalsavel.feature.offers.contract.domain.OfferContractRepository
import com.zalsavel.feature.offers.contract.presentation.LocalOfferContractNavigator
import com.zalsavel.feature.offers.contract.presentation.LocalOfferContractNavigatorImp
import com.zalsavel.feature.offers.contract.presentation.OfferContractFragment
import com.zalsavel.feature.offers.contract.presentation.OfferContractFragmentArgs
import com.zalsavel.feature.offers.contract.presentation.OfferContractViewModel
import com.zalsavel.feature.offers.details.di.OfferDataModule
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor
import com.zalsavel.feature.offers.list.data.OffersListDataRepository
import com.zalsavel.feature.offers.list.domain.FetchOffersInteractor
import com.zalsavel.feature.offers.list.domain.OffersListRepository
import com.zalsavel.feature.offers.showcase.data.OfferVirtualCardApi
import com.zalsavel.feature.offers.showcase.data.OfferVirtualCardsDataRepository
import com.zalsavel.feature.offers.showcase.domain.GetVirtualCardsInteractor
import com.zalsavel.feature.offers.showcase.domain.OfferVirtualCardsRepository
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class OfferContractScope @Inject constructor(
        val parentScope: Scope
) {

    /**
     * A fresh Module is built on each call; bind to toClass lets Toothpick construct the
     * implementation through its injectable constructor whenever the interface is requested.
     */
    private fun offerContractModule(): Module = module {
        bind<LocalOfferContractNavigator>().toClass<LocalOfferContractNavigatorImp>()

        // A binding with no target binds the class to itself, so each interactor is built through
        // its own constructor with dependencies from this scope.
        bind<GetOfferInteractor>()
        bind<GetProductInteractor>()
        bind<ContractSignInteractor>()
        bind<ClearDownloadedContractInteractor>()
        bind<DownloadContractInteractor>()
        bind<FetchOffersInteractor>()
        bind<GetVirtualCardsInteractor>()

        bind<OfferContractRepository>().toClass<OfferContractDataRepository>()
        bind<OffersListRepository>().toClass<OffersListDataRepository>()
        bind<OffersListStorage>().toClass<OffersListInMemoryStorage>()
        bind<OfferVirtualCardsRepository>().toClass<OfferVirtualCardsDataRepository>()

        // Because of providesSingleton, the provider's get runs once, and the same API instance is
        // reused for every injection in this scope.
        bind<OfferVirtualCardApi>()
                .toProvider<OfferVirtualCardApiProvider>()
                .providesSingleton()
        bind<OffersAnalyticsHandler>().toClass<OffersAnalyticsHandlerImpl>()
    }

    /**
     * Toothpick's openSubScope returns the existing child if one with this name is already open,
     * so repeated installs share it.
     */
    private fun openScope(): Scope = parentScope
            .openSubScope("offer_contract_scope")
            .installModules(OfferDataModule())
            .installModules(offerContractModule())

    internal fun install(
            fragment: OfferContractFragment,
            args: OfferContractFragmentArgs,
            installAction: FragmentScope.() -> Unit
    ) {
        // These modules are added here rather than in openScope because they need the fragment's
        // activity; requireActivity throws if the fragment is not attached, so install must be
        // called after attachment.
        val fragmentScope = openScope()
                .installModules(
                        FragmentActivityModule(fragment.requireActivity()),
                        OtpHandlerModule(),
                        FilesModule()
                )
                .asFragmentScope(fragment)
        // The factory does not call a constructor itself but asks the fragment scope for the
        // ViewModel, so its dependencies come from the bindings above.
        val viewModelFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(OfferContractViewModel::class)
        }
        // ViewModelProvider keeps the ViewModel in the fragment's ViewModelStore, so the factory
        // runs only when no instance is stored yet, and later lookups get the same one.
        fragmentScope.installViewModelBinding(OfferContractViewModel::class, args) {
            ViewModelProvider(fragmentScope.getInternalFragment(), viewModelFactory)
                    .get(OfferContractViewModel::class.java)
        }
        // This runs last, so the caller sees a scope with every binding above already installed.
        installAction(fragmentScope.closeOnDestroy())
    }

    /**
     * Toothpick creates this provider through its injectable constructor, taking apiFactory from
     * the scope.
     */
    class OfferVirtualCardApiProvider @Inject constructor(private val apiFactory: ApiFactory) : Provider<OfferVirtualCardApi> {
        override fun get(): OfferVirtualCardApi = apiFactory.create(OfferVirtualCardApi::class, null)
    }
}
