/*
 * Builds a short-lived Toothpick child scope for the offer slider widget and hands it to a block
 * supplied by the caller. installWidget opens a child of parentScope and installs the
 * restructuring, refinance and offer data modules. It then adds a module with the slider's own
 * bindings, runs the block against that scope and finally passes the scope to close(). The block
 * must resolve everything it needs while it runs, because close() is called on the scope as soon
 * as the block returns.
 */
package com.zalsavel.feature.offers.slider.di

import com.zalsavel.feature.offers.details.di.OfferDataModule
import com.zalsavel.feature.offers.refinance.details.di.RefinanceDataModule
import com.zalsavel.feature.offers.restructuring.details.di.RestructuringDataModule
import com.zalsavel.feature.offers.list.data.OffersListDataRepository
import com.zalsavel.feature.data.storage.offer.OffersListInMemoryStorage
import com.zalsavel.feature.data.storage.offer.OffersListStorage
import com.zalsavel.feature.offers.confirm.domain.DeclineOfferInteractor
import com.zalsavel.feature.offers.list.domain.FetchOffersInteractor
import com.zalsavel.feature.offers.list.domain.GetOffersLiveInteractor
import com.zalsavel.feature.offers.list.domain.OffersListRepository
import com.zalsavel.feature.offers.restructuring.details.domain.RestructuringRejectInteractor
import com.zalsavel.feature.offers.slider.data.OfferSlideStorage
import com.zalsavel.feature.offers.slider.data.OfferSlideStorageImpl
import com.zalsavel.feature.offers.slider.domain.FetchOffersSlideInteractor
import com.zalsavel.feature.offers.slider.domain.GetBannerTypeInteractor
import com.zalsavel.feature.offers.slider.domain.IsOfferHiddenInteractor
import com.zalsavel.feature.offers.slider.domain.IsOfferReviewedInteractor
import com.zalsavel.feature.offers.slider.domain.MarkOfferAsHiddenInteractor
import com.zalsavel.feature.offers.slider.domain.MarkOffersAsReviewedInteractor
import com.zalsavel.feature.offers.slider.presentation.LocalOfferSliderWidgetNavigator
import com.zalsavel.feature.offers.slider.presentation.LocalOfferSliderWidgetNavigatorImpl
import com.zalsavel.feature.offers.slider.presentation.OfferSlideWidget
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.legacy.app.analytics.refinance.CardRefinanceAnalyticsSender
import com.zalsavel.legacy.app.analytics.refinance.CardRefinanceAnalyticsSenderImpl
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class OfferSlideScope @Inject constructor(val parentScope: Scope) {

  private fun openScope(): Scope {
    // Toothpick's openSubScope returns the child already open under this name if one exists. Every
    // call on the same parent therefore works with the single child named "offer_slider_scope".
    return parentScope.openSubScope("offer_slider_scope")
      .installModules(
        RestructuringDataModule(),
        RefinanceDataModule(),
        OfferDataModule(),
      )
  }

  fun installWidget(block: Scope.() -> Unit) {
    // The data modules go in first, then buildModule, and only after both does the block run, so
    // every binding the block resolves can see all four modules. Each call builds a fresh module.
    openScope()
      .installModules(buildModule())
      .also(block)
      .close()
  }

  private fun buildModule() = module {
    // SliderWidget
    bind<SliderWidget>().toClass<OfferSlideWidget>()

    bind<LocalOfferSliderWidgetNavigator>().toClass<LocalOfferSliderWidgetNavigatorImpl>()
    bind<CardRefinanceAnalyticsSender>().toClass<CardRefinanceAnalyticsSenderImpl>()


    // Interactors
    bind<FetchOffersInteractor>()
    // A bind with no target makes Toothpick create the class through its own @Inject constructor
    // in this scope. The interactors here therefore get OffersListRepository and OfferSlideStorage
    // from the Data bindings below.
    bind<DeclineOfferInteractor>()
    bind<GetOffersLiveInteractor>()
    bind<IsOfferHiddenInteractor>()
    bind<GetBannerTypeInteractor>()
    bind<IsOfferReviewedInteractor>()
    bind<FetchOffersSlideInteractor>()
    bind<MarkOfferAsHiddenInteractor>()
    bind<RestructuringRejectInteractor>()
    bind<MarkOffersAsReviewedInteractor>()

    // Data
    bind<OffersListRepository>().toClass<OffersListDataRepository>()
    bind<OffersListStorage>().toClass<OffersListInMemoryStorage>()
    bind<OfferSlideStorage>().toClass<OfferSlideStorageImpl>()
  }
}
