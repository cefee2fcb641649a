/*
 * Creates a CloseAccountErrorFragment for the Toothpick injector, passing it the
 * CloseAccountErrorScope instance resolved from the requesting scope. getTargetScope returns its
 * argument unchanged, so the lookup happens in the caller's scope. The five flag methods return
 * false, so the factory requests no caching, release or scope binding.
 */
package com.zalsavel.feature.closeaccount.presentation.error;

import com.zalsavel.feature.closeaccount.di.CloseAccountErrorScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CloseAccountErrorFragment__Factory implements Factory<CloseAccountErrorFragment> {
  @Override public CloseAccountErrorFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CloseAccountErrorScope fragmentScope = targetScope.getInstance(CloseAccountErrorScope.class);
    return new CloseAccountErrorFragment(fragmentScope);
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
