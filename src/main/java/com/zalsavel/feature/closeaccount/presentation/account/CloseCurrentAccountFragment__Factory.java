/*
 * Creates a CloseCurrentAccountFragment for the Toothpick injector and passes the fragment a
 * CloseCurrentAccountScope instance resolved from the requesting scope. Because getTargetScope
 * returns its argument unchanged, that lookup runs in the caller's scope. The five flag methods
 * return false, so the injector is not asked to cache the fragment, release it or pin it to a
 * scope.
 */
package com.zalsavel.feature.closeaccount.presentation.account;

import com.zalsavel.feature.closeaccount.di.CloseCurrentAccountScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CloseCurrentAccountFragment__Factory implements Factory<CloseCurrentAccountFragment> {
  @Override public CloseCurrentAccountFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CloseCurrentAccountScope fragmentScope = targetScope.getInstance(CloseCurrentAccountScope.class);
    return new CloseCurrentAccountFragment(fragmentScope);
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
