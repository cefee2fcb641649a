/*
 * Builds an RtmOffersDataRepository for Toothpick by resolving an RtmApi and an RtmOffersStorage
 * from the given scope and passing both to the constructor. Every flag method returns false and
 * getTargetScope returns its argument unchanged, so resolution stays in the caller's scope, and
 * createInstance builds a new repository on each call and keeps no reference to it.
 */
package com.zalsavel.feature.rtm.data.network;

import com.zalsavel.feature.rtm.domain.RtmOffersStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class RtmOffersDataRepository__Factory implements Factory<com.zalsavel.feature.rtm.data.network.RtmOffersDataRepository> {
  @Override
  public com.zalsavel.feature.rtm.data.network.RtmOffersDataRepository createInstance(
      Scope scope) {
    // Both dependencies are looked up in this scope, so the caller's scope must be able to supply
    // them.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.rtm.data.network.RtmApi rtmApi = targetScope.getInstance(com.zalsavel.feature.rtm.data.network.RtmApi.class);
    RtmOffersStorage storage = targetScope.getInstance(RtmOffersStorage.class);
    return new com.zalsavel.feature.rtm.data.network.RtmOffersDataRepository(rtmApi, storage);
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
