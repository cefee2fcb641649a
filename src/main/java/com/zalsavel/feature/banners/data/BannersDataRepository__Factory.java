/*
 * A Toothpick factory that builds BannersDataRepository from a BannersApi and a BannersStorage,
 * both looked up in the scope it is given. getTargetScope returns that same scope, and every
 * annotation flag is false, so the factory itself marks no caching or scope binding.
 */
package com.zalsavel.feature.banners.data;

import com.zalsavel.feature.banners.data.network.BannersApi;

import toothpick.Factory;
import toothpick.Scope;

public final class BannersDataRepository__Factory implements Factory<BannersDataRepository> {
  @Override public BannersDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BannersApi bannersApi = targetScope.getInstance(BannersApi.class);
    // The lookup is by the BannersStorage type, so the instance used depends on what the scope
    // binds to it.
    BannersStorage bannersStorage = targetScope.getInstance(BannersStorage.class);
    return new BannersDataRepository(bannersApi, bannersStorage
    );
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These flags, and the ones below, tell Toothpick the instance has no scoping annotations.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
