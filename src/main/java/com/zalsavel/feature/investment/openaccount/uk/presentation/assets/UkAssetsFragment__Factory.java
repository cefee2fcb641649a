/*
 * Builds a UkAssetsFragment for the Toothpick injector by looking up a UkAssetsScope in the scope
 * it is handed and passing it to the fragment's constructor. It keeps no state and reports no
 * scope, singleton or releasable annotation, so each call yields a new fragment.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.assets;

import com.zalsavel.feature.investment.openaccount.uk.di.UkAssetsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class UkAssetsFragment__Factory implements Factory<UkAssetsFragment> {
  @Override
  public UkAssetsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UkAssetsScope parentScope = targetScope.getInstance(UkAssetsScope.class);
    return new UkAssetsFragment(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's own scope is used unchanged for every lookup.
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
