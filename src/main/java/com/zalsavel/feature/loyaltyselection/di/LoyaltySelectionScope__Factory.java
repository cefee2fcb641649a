/*
 * Builds a LoyaltySelectionScope for Toothpick, handing its constructor the scope the object was
 * resolved from. Every annotation flag is false, so nothing is cached and each request creates a
 * new LoyaltySelectionScope.
 */
package com.zalsavel.feature.loyaltyselection.di;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link LoyaltySelectionScope}. */
public final class LoyaltySelectionScope__Factory implements Factory<LoyaltySelectionScope> {
  @Override
  @SuppressWarnings("unchecked")
  public LoyaltySelectionScope createInstance(Scope scope) {
    Scope toothpick_injector_TARGET_SCOPE = getTargetScope(scope);
    // A Toothpick scope asked for Scope itself returns that scope, so parentScope is the scope
    // that requested this object.
    toothpick.Scope parentScope = (toothpick.Scope) toothpick_injector_TARGET_SCOPE.getInstance(toothpick.Scope.class);
    LoyaltySelectionScope loyaltySelectionScope = new LoyaltySelectionScope(parentScope
    );
    return loyaltySelectionScope;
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
  public boolean hasSingletonAnnotation() {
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
}
