/*
 * Builds a TravelPrivilegesDataRepository for Toothpick from four dependencies looked up in the
 * caller's scope: the travel privileges API, the SSO auth API, the travel privileges storage and
 * the session in-memory storage. The lookups run in that order and all finish before the
 * constructor runs. A missing binding for any one of them therefore stops creation, and no
 * repository is built. Every annotation flag is false, so createInstance makes a new repository on
 * each call rather than reusing a scoped or singleton one.
 */
package com.zalsavel.feature.travelprivileges.data;

import com.zalsavel.feature.data.storage.session.SessionInMemoryStorage;
import com.zalsavel.feature.travelprivileges.data.network.SsoAuthApi;
import com.zalsavel.feature.travelprivileges.data.network.TravelPrivilegesApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TravelPrivilegesDataRepository__Factory implements Factory<TravelPrivilegesDataRepository> {
  @Override
  public TravelPrivilegesDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TravelPrivilegesApi travelPrivilegesApi = targetScope.getInstance(TravelPrivilegesApi.class);
    SsoAuthApi ssoAuthApi = targetScope.getInstance(SsoAuthApi.class);
    TravelPrivilegesStorage travelPrivilegesStorage = targetScope.getInstance(TravelPrivilegesStorage.class);
    SessionInMemoryStorage sessionInMemoryStorage = targetScope.getInstance(SessionInMemoryStorage.class);
    return new TravelPrivilegesDataRepository(travelPrivilegesApi, ssoAuthApi, travelPrivilegesStorage, sessionInMemoryStorage);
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
