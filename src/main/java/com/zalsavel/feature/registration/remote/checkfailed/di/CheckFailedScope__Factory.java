/*
 * Lets Toothpick build a CheckFailedScope: createInstance reads a Scope from the requesting scope
 * and hands it to the constructor, and all five flag methods return false, so the binding carries
 * no scope, singleton or releasable marker.
 */
package com.zalsavel.feature.registration.remote.checkfailed.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CheckFailedScope__Factory implements Factory<CheckFailedScope> {
  @Override
  @SuppressWarnings("unchecked")
  public CheckFailedScope createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // Toothpick normally binds Scope to the scope itself, so this is usually the requesting scope.
    Scope param1 = (Scope) targetScope.getInstance(Scope.class);
    return new CheckFailedScope(param1
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
