/*
 * Wraps the requesting Toothpick scope in a RemoteRegistrationStepsScope; with all annotation
 * flags false, the wrapper is neither cached nor tied to a named scope.
 */
package com.zalsavel.feature.registration.remote.steps.di;

import toothpick.Factory;
import toothpick.Scope;

public final class RemoteRegistrationStepsScope__Factory implements Factory<com.zalsavel.feature.registration.remote.steps.di.RemoteRegistrationStepsScope> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.remote.steps.di.RemoteRegistrationStepsScope createInstance(
      Scope scope) {
    // Asking the scope for Scope.class returns that same scope, because Toothpick binds each scope
    // to Scope.class within itself, and getTargetScope here is the identity.
    Scope instance = (Scope) getTargetScope(scope).getInstance(Scope.class);
    return new com.zalsavel.feature.registration.remote.steps.di.RemoteRegistrationStepsScope(instance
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
