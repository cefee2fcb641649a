/*
 * A Toothpick factory that builds BannersFeatureImpl by fetching a BannersScope from the scope it
 * is given and passing it to the constructor. The given scope is used unchanged, and every
 * annotation flag is false, so the factory itself asks for no caching or scope binding.
 */
package com.zalsavel.feature.banners;

import com.zalsavel.feature.banners.di.BannersScope;

import toothpick.Factory;
import toothpick.Scope;

public final class BannersFeatureImpl__Factory implements Factory<BannersFeatureImpl> {
  @Override public BannersFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Fails inside Toothpick if the scope cannot supply a BannersScope.
    BannersScope bannersScope = targetScope.getInstance(BannersScope.class);
    return new BannersFeatureImpl(bannersScope
    );
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both this flag and the ones below are false, so nothing here marks the instance to be reused.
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
