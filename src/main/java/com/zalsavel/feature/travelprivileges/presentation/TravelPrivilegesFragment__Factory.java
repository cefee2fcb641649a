/*
 * Creates TravelPrivilegesFragment by resolving one TravelPrivilegesScope from the requesting
 * scope and passing it to the constructor.
 */
package com.zalsavel.feature.travelprivileges.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class TravelPrivilegesFragment__Factory implements Factory<TravelPrivilegesFragment> {

  @Override
  @SuppressWarnings({"CheckReturnValue"})
  public TravelPrivilegesFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the scope has no other binding for TravelPrivilegesScope, Toothpick builds it through
    // TravelPrivilegesScope__Factory, which wraps the very scope doing this lookup.
    com.zalsavel.feature.travelprivileges.di.TravelPrivilegesScope parameter = targetScope.getInstance(com.zalsavel.feature.travelprivileges.di.TravelPrivilegesScope.class);
    return new TravelPrivilegesFragment(parameter);
  }

  @Override
  @SuppressWarnings({"CheckReturnValue"})
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so a new fragment is built on each request and none is cached.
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
