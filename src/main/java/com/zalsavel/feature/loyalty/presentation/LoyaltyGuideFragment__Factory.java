/*
 * Supplies LoyaltyGuideFragment to Toothpick by resolving a LoyaltyGuideScope from the requesting
 * scope and passing it to the constructor. The flags are false, so nothing is cached.
 */
package com.zalsavel.feature.loyalty.presentation;

import com.zalsavel.feature.loyalty.di.LoyaltyGuideScope;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyGuideFragment__Factory implements Factory<LoyaltyGuideFragment> {
  @Override
  public LoyaltyGuideFragment createInstance(Scope scope) {
    // Without a resolvable LoyaltyGuideScope, this lookup fails and no fragment is created.
    LoyaltyGuideScope loyaltyGuideScope = getTargetScope(scope).getInstance(LoyaltyGuideScope.class);
    return new LoyaltyGuideFragment(loyaltyGuideScope);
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
