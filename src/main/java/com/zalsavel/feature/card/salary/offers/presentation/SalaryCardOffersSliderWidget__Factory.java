/*
 * Assembles a SalaryCardOffersSliderWidget for Toothpick by resolving seven dependencies from the
 * given scope: four offer interactors (banner lookup, remind-later, set viewed, is viewed), a
 * widget navigator, a ThreadScheduler and the virtual salary card analytics handler.
 * getTargetScope returns the scope unchanged, and all flag methods return false, so every call
 * builds a new widget.
 */
package com.zalsavel.feature.card.salary.offers.presentation;

import com.zalsavel.feature.card.salary.offers.analytics.VirtualSalaryCardAlanyticsHandler;
import com.zalsavel.feature.card.salary.offers.domain.GetBannerInteractor;
import com.zalsavel.feature.card.salary.offers.domain.IsOfferViewedInteractor;
import com.zalsavel.feature.card.salary.offers.domain.SetOfferViewedInteractor;
import com.zalsavel.feature.card.salary.offers.domain.SetRemindLaterInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SalaryCardOffersSliderWidget__Factory implements Factory<SalaryCardOffersSliderWidget> {
  @Override
  public SalaryCardOffersSliderWidget createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetBannerInteractor getBannerInteractor = targetScope.getInstance(GetBannerInteractor.class);
    SetRemindLaterInteractor setRemindLaterInteractor = targetScope.getInstance(SetRemindLaterInteractor.class);
    SetOfferViewedInteractor setOfferViewedInteractor = targetScope.getInstance(SetOfferViewedInteractor.class);
    // The local name omits the Is prefix, but it holds the IsOfferViewedInteractor. It goes in
    // fourth, after SetOfferViewedInteractor.
    IsOfferViewedInteractor offerViewedInteractor = targetScope.getInstance(IsOfferViewedInteractor.class);
    // Resolved by the LocalSalaryCardOfferWidgetNavigator type rather than by
    // LocalSalaryCardOfferWidgetNavigatorImpl, so which navigator arrives depends on what the
    // scope binds to that type.
    LocalSalaryCardOfferWidgetNavigator navigator = targetScope.getInstance(LocalSalaryCardOfferWidgetNavigator.class);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    VirtualSalaryCardAlanyticsHandler analyticsHandler = targetScope.getInstance(VirtualSalaryCardAlanyticsHandler.class);
    // Arguments are passed positionally in the constructor's order, with the interactors first and
    // then the navigator, the scheduler and the analytics handler.
    return new SalaryCardOffersSliderWidget(getBannerInteractor, setRemindLaterInteractor, setOfferViewedInteractor, offerViewedInteractor, navigator, scheduler, analyticsHandler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
