/*
 * Creates a MetalOperationsApiProvider by resolving an ApiFactory from the requesting scope and
 * passing it as the only constructor argument. Its flag methods all return false, and it targets
 * the scope it was given.
 */
package com.zalsavel.feature.metaloperations.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalOperationsApiProvider__Factory implements Factory<MetalOperationsApiProvider> {
  @Override
  public MetalOperationsApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ApiFactory is the provider's only dependency, and it is looked up in the scope returned just
    // above.
    ApiFactory apiFactory =
        targetScope.getInstance(ApiFactory.class);
    return new MetalOperationsApiProvider(apiFactory);
  }

  /**
   * False here leaves caching to the binding that uses this provider, so the factory itself builds
   * a fresh provider on each call.
   */
  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
