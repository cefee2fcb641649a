/*
 * Makes a GeneratePinHashInteractor for Toothpick from the PinSaltStorage bound in the requesting
 * scope. No caching or scope flag is set, because every has-method returns false.
 */
package com.zalsavel.feature.registration.common.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of GeneratePinHashInteractor, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class GeneratePinHashInteractor__Factory implements Factory<com.zalsavel.feature.registration.common.domain.GeneratePinHashInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.common.domain.GeneratePinHashInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A PinSaltStorage must be resolvable from the scope passed in, or getInstance fails before
    // the constructor runs.
    com.zalsavel.feature.registration.common.domain.storage.PinSaltStorage param1 = targetScope.getInstance(com.zalsavel.feature.registration.common.domain.storage.PinSaltStorage.class);
    return new com.zalsavel.feature.registration.common.domain.GeneratePinHashInteractor(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Because this is false, Toothpick treats the class as non-singleton, so each request can yield
   * a fresh interactor.
   */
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
