/*
 * Builds an OffersWidget for Toothpick by fetching thirteen collaborators from the scope it is
 * given and passing them to the constructor in a fixed order. Every annotation flag reports false
 * and the target scope is the caller's own, so each call makes a new widget from whatever that
 * scope can supply.
 */
package com.zalsavel.feature.offers.list.presentation;

import com.zalsavel.feature.offers.list.domain.GetOffersLiveInteractor;
import com.zalsavel.feature.offers.list.domain.IsOffersWidgetExpandedInteractor;
import com.zalsavel.feature.offers.list.domain.SaveOffersWidgetStateInteractor;
import com.zalsavel.feature.offers.list.domain.UpdateStateOffersInteractor;
import com.zalsavel.feature.offers.refinance.details.domain.OfferRefinanceLiveInteractor;
import com.zalsavel.feature.offers.refinance.details.domain.OfferRefinanceRejectInteractor;
import com.zalsavel.feature.offers.restructuring.details.domain.FetchRestructuringInteractor;
import com.zalsavel.feature.offers.restructuring.details.domain.RestructuringRejectInteractor;
import com.zalsavel.feature.offers.restructuring.details.domain.RestructuringsLiveInteractor;
import com.zalsavel.feature.offers.slider.domain.GetBannerTypeInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class OffersWidget__Factory implements Factory<OffersWidget> {
  @Override
  public OffersWidget createInstance(Scope scope) {
    // The target scope is the given scope unchanged, so every lookup below resolves from the scope
    // the widget was requested in.
    Scope targetScope = getTargetScope(scope);
    // Each getInstance call fails if the scope cannot supply that type, and then no widget is
    // created.
    GetOffersLiveInteractor getOffersLiveInteractor = targetScope.getInstance(GetOffersLiveInteractor.class);
    OfferRefinanceLiveInteractor offerRefinanceLiveInteractor = targetScope.getInstance(OfferRefinanceLiveInteractor.class);
    RestructuringsLiveInteractor restructuringsLiveInteractor = targetScope.getInstance(RestructuringsLiveInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    LocalOffersWidgetNavigator localOffersWidgetNavigator = targetScope.getInstance(LocalOffersWidgetNavigator.class);
    GetBannerTypeInteractor getBannerTypeInteractor = targetScope.getInstance(GetBannerTypeInteractor.class);
    UpdateStateOffersInteractor updateStateOffersInteractor = targetScope.getInstance(UpdateStateOffersInteractor.class);
    OfferRefinanceRejectInteractor offerRefinanceRejectInteractor = targetScope.getInstance(OfferRefinanceRejectInteractor.class);
    FetchRestructuringInteractor fetchRestructuringInteractor = targetScope.getInstance(FetchRestructuringInteractor.class);
    RestructuringRejectInteractor restructuringRejectInteractor = targetScope.getInstance(RestructuringRejectInteractor.class);
    SaveOffersWidgetStateInteractor saveOffersWidgetStateInteractor = targetScope.getInstance(SaveOffersWidgetStateInteractor.class);
    IsOffersWidgetExpandedInteractor isOffersWidgetExpandedInteractor = targetScope.getInstance(IsOffersWidgetExpandedInteractor.class);
    // Arguments must follow the constructor's parameter order; adding or removing a dependency
    // there means updating both the lookups above and this call.
    return new OffersWidget(getOffersLiveInteractor, offerRefinanceLiveInteractor, restructuringsLiveInteractor, resourceReader, threadScheduler, localOffersWidgetNavigator, getBannerTypeInteractor, updateStateOffersInteractor, offerRefinanceRejectInteractor, fetchRestructuringInteractor, restructuringRejectInteractor, saveOffersWidgetStateInteractor, isOffersWidgetExpandedInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // With no releasable, singleton or scope flag set, Toothpick does not keep the result, so each
    // request runs createInstance again and gets a new widget.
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
