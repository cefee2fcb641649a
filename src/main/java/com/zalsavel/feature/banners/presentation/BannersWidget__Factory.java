/*
 * Creates a BannersWidget for Toothpick by taking its five collaborators (the get-banners,
 * send-click and find-offer interactors, the local navigator and the analytics handler) from the
 * scope it is given. The flags all return false, so the widget is tied to no scope, singleton or
 * release rule, and each createInstance call builds a new widget.
 */
package com.zalsavel.feature.banners.presentation;

import com.zalsavel.feature.banners.analytics.BannersAnalyticsHandler;
import com.zalsavel.feature.banners.domain.FindOfferByIdInteractor;
import com.zalsavel.feature.banners.domain.GetBannersInteractor;
import com.zalsavel.feature.banners.domain.SendBannerClickInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class BannersWidget__Factory implements Factory<BannersWidget> {
  @Override
  public BannersWidget createInstance(Scope scope) {
    // Dependencies are resolved in the scope passed in, because getTargetScope returns it
    // unchanged.
    Scope targetScope = getTargetScope(scope);
    // The arguments are in BannersWidget's constructor order.
    return new BannersWidget(
        targetScope.getInstance(GetBannersInteractor.class),
        targetScope.getInstance(SendBannerClickInteractor.class),
        targetScope.getInstance(FindOfferByIdInteractor.class),
        targetScope.getInstance(LocalBannersWidgetNavigator.class),
        targetScope.getInstance(BannersAnalyticsHandler.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
