/*
 * Toothpick factory that builds a BannersScope from whatever the requesting scope provides for
 * Scope.class. Every flag method returns false, so Toothpick treats the result as unscoped and
 * does not keep the instance.
 */
package com.zalsavel.feature.banners.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class BannersScope__Factory implements Factory<BannersScope> {
  @Override
  public BannersScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object scopeInstance = targetScope.getInstance(Scope.class);
    return new BannersScope((Scope) scopeInstance);
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means the dependency is resolved starting from the scope that
    // asked for it.
    return scope;
  }
}
