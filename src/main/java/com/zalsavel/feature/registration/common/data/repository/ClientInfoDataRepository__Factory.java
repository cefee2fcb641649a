/*
 * Builds a ClientInfoDataRepository for Toothpick out of two network APIs, an Analytics, a
 * SessionStorage and a RegistrationStorage. All five are taken from the scope given to
 * createInstance. Every call constructs a new repository, and the flag methods all return false,
 * so the factory asks Toothpick for no scoping or singleton handling.
 */
package com.zalsavel.feature.registration.common.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of ClientInfoDataRepository, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class ClientInfoDataRepository__Factory implements Factory<com.zalsavel.feature.registration.common.data.repository.ClientInfoDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.common.data.repository.ClientInfoDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Api and ClientInfoApi are distinct types, each resolved from its own binding and asked for
    // by class with no name.
    com.zalsavel.legacy.data.network.api.Api param1 = targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    com.zalsavel.feature.data.network.api.ClientInfoApi param2 = targetScope.getInstance(com.zalsavel.feature.data.network.api.ClientInfoApi.class);
    com.zalsavel.analytics.api.Analytics param3 = targetScope.getInstance(com.zalsavel.analytics.api.Analytics.class);
    com.zalsavel.feature.data.storage.session.SessionStorage param4 = targetScope.getInstance(com.zalsavel.feature.data.storage.session.SessionStorage.class);
    com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage param5 = targetScope.getInstance(com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage.class);
    // The five values go to the constructor in the order fetched, which must follow the
    // constructor's parameter order.
    return new com.zalsavel.feature.registration.common.data.repository.ClientInfoDataRepository(param1, param2, param3, param4, param5);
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
