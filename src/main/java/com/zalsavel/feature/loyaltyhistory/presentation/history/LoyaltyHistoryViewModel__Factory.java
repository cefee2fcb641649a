/*
 * Assembles a LoyaltyHistoryViewModel for Toothpick. It resolves five dependencies from one target
 * scope: the loyalty history interactor, the loyalty conditions interactor, a ResourceReader, the
 * local navigator and the analytics handler. It then hands them to the constructor in that order.
 * The navigator is requested by its LocalLoyaltyHistoryNavigator interface, so the view model gets
 * whatever implementation the scope binds to that type; LocalLoyaltyHistoryNavigatorImpl__Factory
 * builds one such implementation. All annotation flags return false.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.history;

import com.zalsavel.feature.loyalty.domain.GetLoyaltyConditionsInteractor;
import com.zalsavel.feature.loyaltyhistory.analytics.LoyaltyHistoryAnalyticsHandler;
import com.zalsavel.feature.loyaltyhistory.domain.GetLoyaltyHistoryInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoyaltyHistoryViewModel__Factory implements Factory<LoyaltyHistoryViewModel> {
  @Override
  public LoyaltyHistoryViewModel createInstance(Scope scope) {
    // The scope is resolved once and reused for all five lookups, so every dependency comes from
    // the same scope the request arrived in.
    Scope targetScope = getTargetScope(scope);
    GetLoyaltyHistoryInteractor getLoyaltyHistoryInteractor = (GetLoyaltyHistoryInteractor)targetScope.getInstance(com.zalsavel.feature.loyaltyhistory.domain.GetLoyaltyHistoryInteractor.class);
    GetLoyaltyConditionsInteractor getLoyaltyConditionsInteractor = (GetLoyaltyConditionsInteractor)targetScope.getInstance(com.zalsavel.feature.loyalty.domain.GetLoyaltyConditionsInteractor.class);
    ResourceReader resourceReader = (ResourceReader)targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    LocalLoyaltyHistoryNavigator localLoyaltyHistoryNavigator = (LocalLoyaltyHistoryNavigator)targetScope.getInstance(com.zalsavel.feature.loyaltyhistory.presentation.history.LocalLoyaltyHistoryNavigator.class);
    LoyaltyHistoryAnalyticsHandler loyaltyHistoryAnalyticsHandler = (LoyaltyHistoryAnalyticsHandler)targetScope.getInstance(com.zalsavel.feature.loyaltyhistory.analytics.LoyaltyHistoryAnalyticsHandler.class);
    return new LoyaltyHistoryViewModel(getLoyaltyHistoryInteractor, getLoyaltyConditionsInteractor, resourceReader, localLoyaltyHistoryNavigator, loyaltyHistoryAnalyticsHandler);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
