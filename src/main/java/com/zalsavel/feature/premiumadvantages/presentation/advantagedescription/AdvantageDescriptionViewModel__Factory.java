/*
 * Creates an AdvantageDescriptionViewModel for the Toothpick injector by pulling four dependencies
 * one by one from the requesting scope and handing them to the constructor in its parameter order.
 * No scope or singleton flag is set, so each request yields a new view model rather than a shared
 * one.
 */
package com.zalsavel.feature.premiumadvantages.presentation.advantagedescription;

import com.zalsavel.feature.premiumadvantages.domain.GetAdvantageInteractor;
import com.zalsavel.legacy.app.analytics.premium.PremiumAdvantagesAnalytics;

import toothpick.Factory;
import toothpick.Scope;

public final class AdvantageDescriptionViewModel__Factory implements Factory<AdvantageDescriptionViewModel> {
  @Override
  public AdvantageDescriptionViewModel createInstance(Scope scope) {
    // The fragment arguments are looked up as an ordinary binding, so the scope must hold an
    // AdvantageDescriptionFragmentArgs instance before the view model is requested.
    AdvantageDescriptionFragmentArgs initialData = getTargetScope(scope).getInstance(AdvantageDescriptionFragmentArgs.class);
    GetAdvantageInteractor getAdvantageInteractor = getTargetScope(scope).getInstance(GetAdvantageInteractor.class);
    PremiumAdvantagesAnalytics premiumAdvantageAnalytics = getTargetScope(scope).getInstance(PremiumAdvantagesAnalytics.class);
    LocalAdvantageDescriptionNavigator navigator = getTargetScope(scope).getInstance(LocalAdvantageDescriptionNavigator.class);
    return new AdvantageDescriptionViewModel(initialData, getAdvantageInteractor, premiumAdvantageAnalytics, navigator
    );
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
