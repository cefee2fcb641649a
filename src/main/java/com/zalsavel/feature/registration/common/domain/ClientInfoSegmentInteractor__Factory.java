/*
 * Creates a ClientInfoSegmentInteractor for Toothpick from the one RegistrationStorage found in
 * the given scope. Every flag method returns false, so no scope or singleton rule applies to it.
 */
package com.zalsavel.feature.registration.common.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of ClientInfoSegmentInteractor, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class ClientInfoSegmentInteractor__Factory implements Factory<com.zalsavel.feature.registration.common.domain.ClientInfoSegmentInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.common.domain.ClientInfoSegmentInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the scope cannot resolve a RegistrationStorage, getInstance fails here, before any
    // interactor exists.
    com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage param1 = targetScope.getInstance(com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage.class);
    return new com.zalsavel.feature.registration.common.domain.ClientInfoSegmentInteractor(param1);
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
