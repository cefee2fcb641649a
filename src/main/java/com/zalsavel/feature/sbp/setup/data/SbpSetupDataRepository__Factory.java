/*
 * Builds SbpSetupDataRepository for Toothpick from four dependencies resolved in the requesting
 * scope and passed to the constructor in this order: the Api, the SbpSetupApi, RegistrationFeature
 * and InMemorySessionStorage. Like the other factories here, it reports no scope, singleton or
 * releasable annotation and resolves in the scope it is given.
 */
package com.zalsavel.feature.sbp.setup.data;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.sbp.setup.data.network.SbpSetupApi;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.legacy.data.storage.InMemorySessionStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SbpSetupDataRepository__Factory implements Factory<SbpSetupDataRepository> {
  @Override
  public SbpSetupDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Api api = targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    SbpSetupApi sbpSetupApi = targetScope.getInstance(com.zalsavel.feature.sbp.setup.data.network.SbpSetupApi.class);
    RegistrationFeature registrationFeature = targetScope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class);
    // The session storage comes from the scope. Whether this repository shares it with other
    // consumers depends on that type's binding, not on this factory.
    InMemorySessionStorage inMemorySessionStorage = targetScope.getInstance(com.zalsavel.legacy.data.storage.InMemorySessionStorage.class);
    SbpSetupDataRepository sbpSetupDataRepository = new SbpSetupDataRepository(api, sbpSetupApi, registrationFeature, inMemorySessionStorage);
    return sbpSetupDataRepository;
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
