/*
 * Builds a RemoteRegistrationDataRepository for Toothpick from a RemoteRegistrationApi and a
 * ResourceReader, both read by class from the scope handed to createInstance. A new repository
 * results from every call. The five flag methods report no scope, singleton or releasable
 * annotation, so the factory itself imposes no caching.
 */
package com.zalsavel.feature.registration.common.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of RemoteRegistrationDataRepository, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class RemoteRegistrationDataRepository__Factory implements Factory<com.zalsavel.feature.registration.common.data.repository.RemoteRegistrationDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.common.data.repository.RemoteRegistrationDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups start in the given scope because getTargetScope returns it unchanged.
    com.zalsavel.feature.registration.common.data.network.RemoteRegistrationApi param1 = targetScope.getInstance(com.zalsavel.feature.registration.common.data.network.RemoteRegistrationApi.class);
    com.zalsavel.library.resources.ResourceReader param2 = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // Argument order follows the lookups: the API first, then the resource reader.
    return new com.zalsavel.feature.registration.common.data.repository.RemoteRegistrationDataRepository(param1, param2);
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
