/*
 * Builds an OfferSlideWidget for the Toothpick injector. createInstance resolves fifteen
 * dependencies from the given scope, with one getInstance call each, and passes them to the
 * widget's constructor. The remaining methods report that the widget has no scope, singleton or
 * releasable annotation and that dependencies come from the scope passed in. Each createInstance
 * call constructs a new widget.
 */
package com.zalsavel.feature.offers.slider.presentation;

import com.zalsavel.feature.offers.confirm.domain.DeclineOfferInteractor;
import com.zalsavel.feature.offers.list.domain.GetOffersLiveInteractor;
import com.zalsavel.feature.offers.refinance.details.domain.OfferRefinanceLiveInteractor;
import com.zalsavel.feature.offers.refinance.details.domain.OfferRefinanceRejectInteractor;
import com.zalsavel.feature.offers.restructuring.details.domain.FetchRestructuringInteractor;
import com.zalsavel.feature.offers.restructuring.details.domain.RestructuringRejectInteractor;
import com.zalsavel.feature.offers.restructuring.details.domain.RestructuringsLiveInteractor;
import com.zalsavel.feature.offers.slider.domain.GetBannerTypeInteractor;
import com.zalsavel.feature.offers.slider.domain.IsOfferHiddenInteractor;
import com.zalsavel.feature.offers.slider.domain.IsOfferReviewedInteractor;
import com.zalsavel.feature.offers.slider.domain.MarkOfferAsHiddenInteractor;
import com.zalsavel.feature.offers.slider.domain.MarkOffersAsReviewedInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferSlideWidget__Factory implements Factory<OfferSlideWidget> {
  @Override
  public OfferSlideWidget createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so this reassignment keeps the caller's scope,
    // and the lookups below use it.
    scope =  getTargetScope(scope);
    // Each dependency type is requested once, and the constructor call below takes them in the
    // order they are fetched here.
    GetOffersLiveInteractor getOffersLiveInteractor = scope.getInstance(GetOffersLiveInteractor.class);
    OfferRefinanceLiveInteractor offerRefinanceLiveInteractor = scope.getInstance(OfferRefinanceLiveInteractor.class);
    RestructuringsLiveInteractor restructuringsLiveInteractor = scope.getInstance(RestructuringsLiveInteractor.class);
    ResourceReader resourceReader = scope.getInstance(ResourceReader.class);
    ThreadScheduler threadScheduler = scope.getInstance(ThreadScheduler.class);
    DeclineOfferInteractor declineOfferInteractor = scope.getInstance(DeclineOfferInteractor.class);
    IsOfferHiddenInteractor isOfferHiddenInteractor = scope.getInstance(IsOfferHiddenInteractor.class);
    GetBannerTypeInteractor getBannerTypeInteractor = scope.getInstance(GetBannerTypeInteractor.class);
    IsOfferReviewedInteractor isOfferReviewedInteractor = scope.getInstance(IsOfferReviewedInteractor.class);
    LocalOfferSliderWidgetNavigator localOfferSliderWidgetNavigator = scope.getInstance(LocalOfferSliderWidgetNavigator.class);
    MarkOfferAsHiddenInteractor markOfferAsHiddenInteractor = scope.getInstance(MarkOfferAsHiddenInteractor.class);
    OfferRefinanceRejectInteractor offerRefinanceRejectInteractor = scope.getInstance(OfferRefinanceRejectInteractor.class);
    FetchRestructuringInteractor fetchRestructuringInteractor = scope.getInstance(FetchRestructuringInteractor.class);
    RestructuringRejectInteractor restructuringRejectInteractor = scope.getInstance(RestructuringRejectInteractor.class);
    MarkOffersAsReviewedInteractor markOffersAsReviewedInteractor = scope.getInstance(MarkOffersAsReviewedInteractor.class);
    // A new widget is built on every call, and nothing here keeps the result.
    return new OfferSlideWidget(getOffersLiveInteractor, offerRefinanceLiveInteractor, restructuringsLiveInteractor, resourceReader, threadScheduler, declineOfferInteractor, isOfferHiddenInteractor, getBannerTypeInteractor, isOfferReviewedInteractor, localOfferSliderWidgetNavigator, markOfferAsHiddenInteractor, offerRefinanceRejectInteractor, fetchRestructuringInteractor, restructuringRejectInteractor, markOffersAsReviewedInteractor);
  }

  /**
   * All five annotation flags are false, telling Toothpick not to treat the widget as scoped,
   * singleton or releasable.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returns its argument, so the widget resolves against whatever scope createInstance receives.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
