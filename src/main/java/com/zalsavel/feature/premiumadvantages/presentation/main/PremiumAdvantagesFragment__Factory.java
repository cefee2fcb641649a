/*
 * Creates PremiumAdvantagesFragment for the Toothpick injector by fetching its
 * PremiumAdvantagesScope from the requesting scope. Every annotation flag returns false, so the
 * injector keeps no cached copy and builds a fresh fragment each time.
 */
package com.zalsavel.feature.premiumadvantages.presentation.main;

import com.zalsavel.feature.premiumadvantages.di.PremiumAdvantagesScope;

import toothpick.Factory;
import toothpick.Scope;

public final class PremiumAdvantagesFragment__Factory implements Factory<PremiumAdvantagesFragment> {
  @Override
  public PremiumAdvantagesFragment createInstance(Scope scope) {
    PremiumAdvantagesScope premiumAdvantagesScope = getTargetScope(scope).getInstance(PremiumAdvantagesScope.class);
    return new PremiumAdvantagesFragment(premiumAdvantagesScope
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because the incoming scope is returned, the PremiumAdvantagesScope must be reachable from
    // wherever the fragment is requested.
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
