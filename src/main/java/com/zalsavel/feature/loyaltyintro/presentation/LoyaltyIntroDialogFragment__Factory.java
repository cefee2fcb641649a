/*
 * Supplies Toothpick with LoyaltyIntroDialogFragment instances. createInstance resolves a
 * LoyaltyIntroScope and hands it to the fragment's constructor. getTargetScope returns its
 * argument unchanged, so the dependency comes from whichever scope made the request. All
 * annotation flags report false, so the fragment is not treated as scoped or singleton.
 */
package com.zalsavel.feature.loyaltyintro.presentation;

import com.zalsavel.feature.loyaltyintro.di.LoyaltyIntroScope;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyIntroDialogFragment__Factory implements Factory<LoyaltyIntroDialogFragment> {
  @Override
  public LoyaltyIntroDialogFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoyaltyIntroScope sessionScope = targetScope.getInstance(LoyaltyIntroScope.class);
    return new LoyaltyIntroDialogFragment(sessionScope);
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
