/*
 * Creates CloseDepositOverviewFragment by resolving a CloseDepositScope from the given Toothpick
 * scope and passing it to the constructor. The instance is unscoped and is not cached.
 */
package com.zalsavel.feature.closedeposit.presentation.overview;

import com.zalsavel.feature.closedeposit.di.CloseDepositScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CloseDepositOverviewFragment__Factory implements Factory<CloseDepositOverviewFragment> {
  @Override
  public CloseDepositOverviewFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This file uses the shared CloseDepositScope rather than a per-screen scope type like the
    // confirmation fragments.
    CloseDepositScope param1 = (targetScope.getInstance(com.zalsavel.feature.closedeposit.di.CloseDepositScope.class));
    return new CloseDepositOverviewFragment(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so Toothpick creates a new fragment on each request.
   */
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
