/*
 * Creates a PremiumSupportFragment for the Toothpick injector by resolving a PremiumSupportScope
 * object from the scope it receives and passing it to the constructor. No scope, singleton or
 * releasable annotation is reported.
 */
package com.zalsavel.feature.premiumadvantages.presentation.support;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PremiumSupportFragment__Factory implements Factory<PremiumSupportFragment> {
  @Override
  public PremiumSupportFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // getTargetScope returns its input, so the PremiumSupportScope lookup happens in the caller's
    // own scope.
    return new PremiumSupportFragment((com.zalsavel.feature.premiumadvantages.di.PremiumSupportScope) scope.getInstance(com.zalsavel.feature.premiumadvantages.di.PremiumSupportScope.class));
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
