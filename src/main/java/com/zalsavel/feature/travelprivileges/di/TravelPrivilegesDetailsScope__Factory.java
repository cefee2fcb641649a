/*
 * Creates a TravelPrivilegesDetailsScope by asking the requesting scope for a toothpick.Scope and
 * passing it to the constructor.
 */
package com.zalsavel.feature.travelprivileges.di;

import toothpick.Factory;
import toothpick.Scope;

public final class TravelPrivilegesDetailsScope__Factory implements Factory<TravelPrivilegesDetailsScope> {

  @Override
  @SuppressWarnings({"CheckReturnValue"})
  public TravelPrivilegesDetailsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A Toothpick scope binds Scope.class to itself, so the wrapper receives the scope it is being
    // injected from.
    toothpick.Scope scopeParameter = targetScope.getInstance(toothpick.Scope.class);
    return new TravelPrivilegesDetailsScope(scopeParameter);
  }

  @Override
  @SuppressWarnings({"CheckReturnValue"})
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No flag is set, so a new wrapper is built for every injection rather than one kept per scope.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
