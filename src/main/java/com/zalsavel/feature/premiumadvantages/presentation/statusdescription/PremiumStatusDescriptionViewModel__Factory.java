/*
 * Creates a PremiumStatusDescriptionViewModel for the Toothpick injector from four dependencies
 * resolved out of the scope passed in: analytics, the status-description interactor, the
 * registration feature and a LocalStatusInfoNavigator. The navigator is requested by its interface
 * type, so the concrete object is whatever that scope binds to the interface.
 */
package com.zalsavel.feature.premiumadvantages.presentation.statusdescription;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PremiumStatusDescriptionViewModel__Factory implements Factory<PremiumStatusDescriptionViewModel> {
  @Override
  public PremiumStatusDescriptionViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // All four dependencies are fetched eagerly and in argument order, so each one must be
    // resolvable at the moment the view model is created.
    return new PremiumStatusDescriptionViewModel((com.zalsavel.legacy.app.analytics.premium.PremiumAdvantagesAnalytics) scope.getInstance(com.zalsavel.legacy.app.analytics.premium.PremiumAdvantagesAnalytics.class), (com.zalsavel.feature.premiumadvantages.domain.GetStatusDescriptionInteractor) scope.getInstance(com.zalsavel.feature.premiumadvantages.domain.GetStatusDescriptionInteractor.class), (com.zalsavel.feature.api.registration.RegistrationFeature) scope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class), (com.zalsavel.feature.premiumadvantages.presentation.statusdescription.LocalStatusInfoNavigator) scope.getInstance(com.zalsavel.feature.premiumadvantages.presentation.statusdescription.LocalStatusInfoNavigator.class));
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
