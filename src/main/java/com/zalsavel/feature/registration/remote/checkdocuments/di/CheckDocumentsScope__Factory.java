/*
 * Builds a CheckDocumentsScope around the object that the requesting Toothpick scope resolves for
 * Scope.class. The wrapper receives a scope reference rather than individual dependencies. Each
 * call creates a new wrapper, and no annotation flag is set.
 */
package com.zalsavel.feature.registration.remote.checkdocuments.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckDocumentsScope__Factory implements Factory<CheckDocumentsScope> {
  @Override
  public CheckDocumentsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Named scope2 only to avoid clashing with the method parameter; it is whatever targetScope
    // binds to Scope.class.
    Scope scope2 = targetScope.getInstance(Scope.class);
    return new CheckDocumentsScope(scope2);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
