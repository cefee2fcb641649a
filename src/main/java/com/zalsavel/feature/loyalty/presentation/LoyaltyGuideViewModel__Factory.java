/*
 * Builds LoyaltyGuideViewModel from a GetLoyaltyGuideInteractor, a LocalLoyaltyNavigator and a
 * LoyaltyGuideAnalyticsHandler, all resolved from one scope and passed in constructor order. Every
 * annotation flag is false, so each request constructs a new view model.
 */
package com.zalsavel.feature.loyalty.presentation;

import com.zalsavel.feature.loyalty.analytics.LoyaltyGuideAnalyticsHandler;
import com.zalsavel.feature.loyalty.domain.GetLoyaltyGuideInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyGuideViewModel__Factory implements Factory<LoyaltyGuideViewModel> {
  @Override
  public LoyaltyGuideViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetLoyaltyGuideInteractor getLoyaltyGuideInteractor = targetScope.getInstance(GetLoyaltyGuideInteractor.class);
    // This view model asks for the same LocalLoyaltyNavigator type as ConditionDetailsViewModel,
    // so both follow the same scope binding for navigation.
    LocalLoyaltyNavigator localLoyaltyNavigator = targetScope.getInstance(LocalLoyaltyNavigator.class);
    LoyaltyGuideAnalyticsHandler loyaltyGuideAnalyticsHandler = targetScope.getInstance(LoyaltyGuideAnalyticsHandler.class);
    return new LoyaltyGuideViewModel(getLoyaltyGuideInteractor, localLoyaltyNavigator, loyaltyGuideAnalyticsHandler);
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

  /**
   * With this flag false, as with the others, Toothpick does not keep a shared instance, and
   * separate requests get separate view models.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
