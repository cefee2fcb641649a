/*
 * Lets Toothpick build a CheckSuccessfulScope by reading a Scope from the requesting scope and
 * passing it to the constructor; all five flag methods return false, so no scope, singleton or
 * releasable marker applies.
 */
package com.zalsavel.feature.registration.remote.checksuccessful.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CheckSuccessfulScope__Factory implements Factory<CheckSuccessfulScope> {
  @Override
  @SuppressWarnings("unchecked")
  public CheckSuccessfulScope createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    Scope param1 = (Scope) targetScope.getInstance(Scope.class);
    return new CheckSuccessfulScope(param1
    );
  }

  /**
   * Returning the given scope means dependencies are resolved from the scope that asked, not from
   * a parent or child.
   */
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
