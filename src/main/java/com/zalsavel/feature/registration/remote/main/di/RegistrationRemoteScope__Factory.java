/*
 * Creates a RegistrationRemoteScope wrapping a Toothpick Scope taken from the requesting scope
 * itself, with no annotation flags set, so nothing is cached or rebound.
 */
package com.zalsavel.feature.registration.remote.main.di;

import toothpick.Factory;
import toothpick.Scope;

public final class RegistrationRemoteScope__Factory implements Factory<com.zalsavel.feature.registration.remote.main.di.RegistrationRemoteScope> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.remote.main.di.RegistrationRemoteScope createInstance(
      Scope scope) {
    // Toothpick binds Scope.class inside each scope to that scope, so this yields the scope passed
    // to createInstance, since getTargetScope returns it unchanged.
    Scope instance = (Scope) getTargetScope(scope).getInstance(Scope.class);
    return new com.zalsavel.feature.registration.remote.main.di.RegistrationRemoteScope(instance
        );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
