/*
 * Creates a CloseAccumulationFragment for the Toothpick injector, handing it the
 * CloseAccumulationScope instance resolved from the requesting scope. Because getTargetScope
 * returns its argument unchanged, the lookup runs in the caller's scope. The five flag methods
 * return false, so the factory requests no caching, release or scope binding.
 */
package com.zalsavel.feature.closeaccount.presentation.accumulation;

import com.zalsavel.feature.closeaccount.di.CloseAccumulationScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CloseAccumulationFragment__Factory implements Factory<CloseAccumulationFragment> {
  @Override public CloseAccumulationFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CloseAccumulationScope fragmentScope = targetScope.getInstance(CloseAccumulationScope.class);
    return new CloseAccumulationFragment(fragmentScope);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
