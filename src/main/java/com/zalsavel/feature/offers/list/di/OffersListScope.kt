/*
 * Builds the dependency graph for the offers list. install opens a child scope named offers_list
 * under the injected parent scope and fills it with two local binding sets plus the offer,
 * refinance and restructuring data modules. It then runs a caller block against that scope. The
 * domain set maps the list repository and storage interfaces to their data classes and registers
 * the list interactors. The presentation set maps the widget, navigator, analytics sender and
 * widget state storage, and registers the interactors the widget uses.
 */
package com.zalsavel.feature.offers.list.di

import com.zalsavel.feature.offers.details.di.OfferDataModule
import com.zalsavel.feature.offers.list.data.OffersListDataRepository
import com.zalsavel.feature.data.storage.offer.OffersListInMemoryStorage
import com.zalsavel.feature.data.storage.offer.OffersListStorage
import com.zalsavel.feature.offers.list.data.OffersWidgetStatePreferencesStorage
import com.zalsavel.feature.offers.list.domain.FetchOffersInteractor
import com.zalsavel.feature.offers.list.domain.GetOffersLiveInteractor
import com.zalsavel.feature.offers.list.domain.IsCreditExistsInteractor
import com.zalsavel.feature.offers.list.domain.IsOfferExistsInteractor
import com.zalsavel.feature.offers.list.domain.IsOffersWidgetExpandedInteractor
import com.zalsavel.feature.offers.list.domain.OffersListRepository
import com.zalsavel.feature.offers.list.domain.OffersWidgetStateStorage
import com.zalsavel.feature.offers.list.domain.SaveOffersWidgetStateInteractor
import com.zalsavel.feature.offers.list.domain.UpdateStateOffersInteractor
import com.zalsavel.feature.offers.list.presentation.LocalOffersWidgetNavigator
import com.zalsavel.feature.offers.list.presentation.LocalOffersWidgetNavigatorImpl
import com.zalsavel.feature.offers.list.presentation.OffersWidget
import com.zalsavel.feature.offers.refinance.details.di.RefinanceDataModule
import com.zalsavel.feature.offers.restructuring.details.di.RestructuringDataModule
import com.zalsavel.feature.offers.restructuring.details.domain.RestructuringRejectInteractor
import com.zalsavel.feature.offers.slider.domain.GetBannerTypeInteractor
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.legacy.app.analytics.refinance.CardRefinanceAnalyticsSender
import com.zalsavel.legacy.app.analytics.refinance.CardRefinanceAnalyticsSenderImpl
import com.zalsavel.library.extensions.close

import javax.inject.Inject

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Built by injection, so parentScope is the scope that created this object. The child scope sits
 * beneath it and can also resolve anything the parent binds.
 */
class OffersListScope @Inject constructor(
        private val parentScope: Scope
) {

    /**
     * Order matters: all five modules are installed before block runs, so every binding is
     * resolvable inside it, and close is applied only after block returns. The block's receiver is
     * the sub-scope, so lookups inside it go to offers_list rather than to parentScope.
     */
    fun install(block: Scope.() -> Unit) {
        parentScope.openSubScope("offers_list")
                .installModules(
                        domainModule(),
                        presentationModule(),
                        OfferDataModule(),
                        RefinanceDataModule(),
                        RestructuringDataModule()
                )
                .apply(block)
                .close()
    }

    /**
     * Wraps a binding object in a new Toothpick Module through the ktp module builder. A (Module)
     * -> Unit value fits the builder's Module.() -> Unit parameter.
     */
    private fun domainModule() = module(ListDomainBindings)

    private fun presentationModule() = module(ListPresentationBindings)

    /**
     * toClass maps an interface or base type to the named implementation, so anything injecting
     * ProductsListWidget in this scope receives an OffersWidget.
     */
    private object ListPresentationBindings : (Module) -> Unit {
        override fun invoke(module: Module) {
            module.bind(ProductsListWidget::class).toClass(OffersWidget::class)
            module.bind(LocalOffersWidgetNavigator::class).toClass(LocalOffersWidgetNavigatorImpl::class)
            module.bind(CardRefinanceAnalyticsSender::class).toClass(CardRefinanceAnalyticsSenderImpl::class)
            // A bind with no toClass maps the class to itself, so Toothpick builds it through its
            // @Inject constructor.
            module.bind(IsOfferExistsInteractor::class)
            module.bind(IsCreditExistsInteractor::class)
            module.bind(SaveOffersWidgetStateInteractor::class)
            module.bind(IsOffersWidgetExpandedInteractor::class)
            module.bind(GetBannerTypeInteractor::class)
            module.bind(OffersWidgetStateStorage::class).toClass(OffersWidgetStatePreferencesStorage::class)
        }
    }

    /**
     * Maps the list repository and storage interfaces, so anything in this scope that injects them
     * receives OffersListDataRepository and OffersListInMemoryStorage.
     */
    private object ListDomainBindings : (Module) -> Unit {
        override fun invoke(module: Module) {
            module.bind(FetchOffersInteractor::class)
            module.bind(GetOffersLiveInteractor::class)
            module.bind(UpdateStateOffersInteractor::class)
            // Restructuring
            module.bind(RestructuringRejectInteractor::class)

            module.bind(OffersListRepository::class).toClass(OffersListDataRepository::class)
            module.bind(OffersListStorage::class).toClass(OffersListInMemoryStorage::class)
        }
    }
}
