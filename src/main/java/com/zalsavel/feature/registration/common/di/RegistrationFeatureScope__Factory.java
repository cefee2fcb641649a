/*
 * Creates a RegistrationFeatureScope for Toothpick and passes it a toothpick Scope fetched from
 * the scope given to createInstance. Every call yields a new object, and all annotation flags are
 * false.
 */
package com.zalsavel.feature.registration.common.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of RegistrationFeatureScope, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class RegistrationFeatureScope__Factory implements Factory<com.zalsavel.feature.registration.common.di.RegistrationFeatureScope> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.common.di.RegistrationFeatureScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Asks the scope for a Scope by class. Toothpick binds Scope to each scope itself, so this is
    // normally the scope the factory was called with.
    toothpick.Scope param1 = targetScope.getInstance(toothpick.Scope.class);
    return new com.zalsavel.feature.registration.common.di.RegistrationFeatureScope(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
