/*
 * Creates a PremiumSupportViewModel for the Toothpick injector from four dependencies fetched from
 * the given scope: the premium analytics, a resource reader, the LocalPremiumSupportNavigator and
 * the registration feature. The navigator is requested by its interface, so its concrete class is
 * whatever the scope binds to that type.
 */
package com.zalsavel.feature.premiumadvantages.presentation.support;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PremiumSupportViewModel__Factory implements Factory<PremiumSupportViewModel> {
  @Override
  public PremiumSupportViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Each dependency is resolved eagerly with getInstance, in the same order as the constructor
    // parameters.
    return new PremiumSupportViewModel((com.zalsavel.legacy.app.analytics.premium.PremiumAdvantagesAnalytics) scope.getInstance(com.zalsavel.legacy.app.analytics.premium.PremiumAdvantagesAnalytics.class), (com.zalsavel.library.resources.ResourceReader) scope.getInstance(com.zalsavel.library.resources.ResourceReader.class), (com.zalsavel.feature.premiumadvantages.presentation.support.LocalPremiumSupportNavigator) scope.getInstance(com.zalsavel.feature.premiumadvantages.presentation.support.LocalPremiumSupportNavigator.class), (com.zalsavel.feature.api.registration.RegistrationFeature) scope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class));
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
}
