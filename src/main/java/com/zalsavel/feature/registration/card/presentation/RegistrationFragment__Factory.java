/*
 * Builds a RegistrationFragment for Toothpick by taking its one constructor dependency, a
 * RegistrationScope, from the scope it is given. Every createInstance call constructs a new
 * fragment. The target scope is the given one, and all annotation flags are false, so the factory
 * asks for no scoping.
 */
package com.zalsavel.feature.registration.card.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of RegistrationFragment, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class RegistrationFragment__Factory implements Factory<com.zalsavel.feature.registration.card.presentation.RegistrationFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.card.presentation.RegistrationFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup starts at targetScope, which is the scope passed in. If it cannot be resolved,
    // the exception leaves createInstance before the constructor runs.
    com.zalsavel.feature.registration.card.di.RegistrationScope param1 = targetScope.getInstance(com.zalsavel.feature.registration.card.di.RegistrationScope.class);
    return new com.zalsavel.feature.registration.card.presentation.RegistrationFragment(param1);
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
