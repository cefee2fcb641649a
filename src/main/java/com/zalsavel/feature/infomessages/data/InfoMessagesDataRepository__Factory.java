/*
 * Creates an InfoMessagesDataRepository for Toothpick from three dependencies found in the
 * requesting scope: the Api, the info-messages storage and the restrictions storage. All
 * annotation queries return false, so nothing is cached and every call yields a fresh repository.
 */
package com.zalsavel.feature.infomessages.data;

import com.zalsavel.feature.data.storage.infomessages.InfoMessagesStorage;
import com.zalsavel.feature.data.storage.restriction.RestrictionsStorage;
import com.zalsavel.legacy.data.network.api.Api;

import toothpick.Factory;
import toothpick.Scope;

public final class InfoMessagesDataRepository__Factory implements Factory<InfoMessagesDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public InfoMessagesDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in constructor-argument order; if one throws, the later ones are skipped and no
    // repository is created.
    Api api = targetScope.getInstance(Api.class);
    InfoMessagesStorage infoMessagesStorage = targetScope.getInstance(InfoMessagesStorage.class);
    RestrictionsStorage restrictionsStorage = targetScope.getInstance(RestrictionsStorage.class);
    return new InfoMessagesDataRepository(api, infoMessagesStorage, restrictionsStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
