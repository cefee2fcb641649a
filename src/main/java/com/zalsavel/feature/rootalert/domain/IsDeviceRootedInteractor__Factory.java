/*
 * Toothpick factory that builds a new IsDeviceRootedInteractor on every request, handing it the
 * Context found in the requesting scope. No singleton, scope or releasable flag is set, so
 * Toothpick caches nothing.
 */
package com.zalsavel.feature.rootalert.domain;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class IsDeviceRootedInteractor__Factory implements Factory<IsDeviceRootedInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public IsDeviceRootedInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the scope chain has no Context binding, getInstance fails here and the interactor is
    // never constructed.
    return new IsDeviceRootedInteractor(
        targetScope.getInstance(Context.class)
    );
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
