/*
 * Toothpick factory that constructs a new RootAlertFragment for each request. It passes the
 * fragment the RootAlertScope resolved from the requesting scope. All annotation flags are false,
 * so fragments are not cached.
 */
package com.zalsavel.feature.rootalert.presentation;

import com.zalsavel.feature.rootalert.di.RootAlertScope;

import toothpick.Factory;
import toothpick.Scope;

public final class RootAlertFragment__Factory implements Factory<RootAlertFragment> {
  @SuppressWarnings("unchecked")
  @Override
  public RootAlertFragment createInstance(Scope scope) {
    // Asking for RootAlertScope runs that type's own factory, so every fragment built here
    // receives its own RootAlertScope instance.
    return new RootAlertFragment(
        getTargetScope(scope).getInstance(RootAlertScope.class)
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
