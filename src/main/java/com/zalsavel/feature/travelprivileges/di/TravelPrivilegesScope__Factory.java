/*
 * Produces a TravelPrivilegesScope by resolving toothpick.Scope from the requesting scope and
 * passing it to the constructor, in the same way as the details-scope factory.
 */
package com.zalsavel.feature.travelprivileges.di;

import toothpick.Factory;
import toothpick.Scope;

public final class TravelPrivilegesScope__Factory implements Factory<TravelPrivilegesScope> {

  @Override
  @SuppressWarnings({"CheckReturnValue"})
  public TravelPrivilegesScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This lookup returns the requesting scope itself, because each Toothpick scope binds
    // Scope.class to itself.
    toothpick.Scope scopeParameter = targetScope.getInstance(toothpick.Scope.class);
    return new TravelPrivilegesScope(scopeParameter);
  }

  @Override
  @SuppressWarnings({"CheckReturnValue"})
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false, each request yields a new wrapper and no instance is cached.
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
