/*
 * Builds a LoyaltySelectionFragment for Toothpick by resolving a LoyaltySelectionScope and passing
 * it to the constructor. No annotation flag is set, so each request creates a new fragment.
 */
package com.zalsavel.feature.loyaltyselection.presentation;

import com.zalsavel.feature.loyaltyselection.di.LoyaltySelectionScope;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link LoyaltySelectionFragment}. */
public final class LoyaltySelectionFragment__Factory implements Factory<LoyaltySelectionFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public LoyaltySelectionFragment createInstance(Scope scope) {
    Scope toothpick_injector_TARGET_SCOPE = getTargetScope(scope);
    // LoyaltySelectionScope__Factory is uncached and wraps the requesting scope, so each fragment
    // gets its own LoyaltySelectionScope whose parent is the scope this fragment was resolved
    // from.
    LoyaltySelectionScope child = (LoyaltySelectionScope) toothpick_injector_TARGET_SCOPE.getInstance(LoyaltySelectionScope.class);
    LoyaltySelectionFragment loyaltySelectionFragment = new LoyaltySelectionFragment(child
    );
    return loyaltySelectionFragment;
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
