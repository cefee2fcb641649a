/*
 * Builds LocalTravelPrivilegesNavigatorImpl around a Toothpick Lazy of NavController rather than a
 * NavController itself.
 */
package com.zalsavel.feature.travelprivileges.presentation;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalTravelPrivilegesNavigatorImpl__Factory implements Factory<LocalTravelPrivilegesNavigatorImpl> {

  @Override
  @SuppressWarnings({"CheckReturnValue"})
  public LocalTravelPrivilegesNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy does not resolve NavController now. The lookup happens on the first get() and that
    // result is reused afterwards, so the navigator can be created before a NavController is
    // available in the scope.
    Lazy parameter = targetScope.getLazy(androidx.navigation.NavController.class);
    return new LocalTravelPrivilegesNavigatorImpl(parameter);
  }

  @Override
  @SuppressWarnings({"CheckReturnValue"})
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so each request returns a new navigator, each holding its own Lazy.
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
