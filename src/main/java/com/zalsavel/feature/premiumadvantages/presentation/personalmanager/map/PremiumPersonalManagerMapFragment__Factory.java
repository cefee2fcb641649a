/*
 * Creates the map fragment for Toothpick. It looks up a PremiumPersonalManagerMapScope in the
 * scope it is given and passes it to the fragment's constructor. Each annotation query answers
 * false.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.map;

import com.zalsavel.feature.premiumadvantages.di.PremiumPersonalManagerMapScope;

import toothpick.Factory;
import toothpick.Scope;

public final class PremiumPersonalManagerMapFragment__Factory implements Factory<PremiumPersonalManagerMapFragment> {
  @Override
  public PremiumPersonalManagerMapFragment createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so the lookup runs in the caller's scope.
    PremiumPersonalManagerMapScope targetScope = getTargetScope(scope).getInstance(PremiumPersonalManagerMapScope.class);
    return new PremiumPersonalManagerMapFragment(targetScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
