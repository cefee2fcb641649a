/*
 * Makes RegistrationDataRepository instances for Toothpick from a SessionStorage, a
 * RegistrationStorage and a PublicApi, each read by class from the caller's scope. Because
 * getTargetScope returns the scope unchanged, the dependencies come from bindings visible from
 * that scope. Every call builds a new repository.
 */
package com.zalsavel.feature.registration.common.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of RegistrationDataRepository, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class RegistrationDataRepository__Factory implements Factory<com.zalsavel.feature.registration.common.data.repository.RegistrationDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.common.data.repository.RegistrationDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The storages are fetched before the network API, and a failure in any lookup stops
    // construction.
    com.zalsavel.feature.data.storage.session.SessionStorage param1 = targetScope.getInstance(com.zalsavel.feature.data.storage.session.SessionStorage.class);
    com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage param2 = targetScope.getInstance(com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage.class);
    com.zalsavel.legacy.data.network.api.PublicApi param3 = targetScope.getInstance(com.zalsavel.legacy.data.network.api.PublicApi.class);
    // Argument order mirrors the lookups: SessionStorage, then RegistrationStorage, then
    // PublicApi.
    return new com.zalsavel.feature.registration.common.data.repository.RegistrationDataRepository(param1, param2, param3);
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
