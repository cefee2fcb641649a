/*
 * Creates LoyaltyFragment for Toothpick, giving it the LoyaltyScope resolved from the requesting
 * scope. No annotation flag is set, so each request yields a new fragment.
 */
package com.zalsavel.feature.loyalty.presentation;

import com.zalsavel.feature.loyalty.di.LoyaltyScope;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyFragment__Factory implements Factory<LoyaltyFragment> {
  @Override
  public LoyaltyFragment createInstance(Scope scope) {
    // The only dependency is the scope wrapper, so no local scope variable is kept.
    LoyaltyScope loyaltyScope = getTargetScope(scope).getInstance(LoyaltyScope.class);
    return new LoyaltyFragment(loyaltyScope);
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
