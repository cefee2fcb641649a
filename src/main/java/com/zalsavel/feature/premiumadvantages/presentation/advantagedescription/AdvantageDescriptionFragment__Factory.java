/*
 * Builds an AdvantageDescriptionFragment for the Toothpick injector by fetching its
 * PremiumAdvantageDescriptionScope from the requesting scope and passing it to the constructor.
 * Every flag method returns false, so the fragment is created fresh on each request instead of
 * being cached in a scope.
 */
package com.zalsavel.feature.premiumadvantages.presentation.advantagedescription;

import com.zalsavel.feature.premiumadvantages.di.PremiumAdvantageDescriptionScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AdvantageDescriptionFragment__Factory implements Factory<AdvantageDescriptionFragment> {
  @Override
  public AdvantageDescriptionFragment createInstance(Scope scope) {
    // The lookup runs in the scope the caller asked from, because getTargetScope hands that scope
    // back unchanged.
    PremiumAdvantageDescriptionScope premiumAdvantageDescriptionScope = getTargetScope(scope).getInstance(PremiumAdvantageDescriptionScope.class);
    return new AdvantageDescriptionFragment(premiumAdvantageDescriptionScope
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
