/*
 * Toothpick factory that builds a fresh RootAlertScope whenever one is requested. It passes the
 * RootAlertScope the Scope instance resolved from the requesting scope. Every annotation flag
 * returns false, so the result is neither cached nor bound to a scope.
 */
package com.zalsavel.feature.rootalert.di;

import toothpick.Factory;
import toothpick.Scope;

public final class RootAlertScope__Factory implements Factory<RootAlertScope> {
  @SuppressWarnings("unchecked")
  @Override
  public RootAlertScope createInstance(Scope scope) {
    RootAlertScope rootAlertScope = new RootAlertScope(getTargetScope(scope).getInstance(Scope.class));

    return rootAlertScope;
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
