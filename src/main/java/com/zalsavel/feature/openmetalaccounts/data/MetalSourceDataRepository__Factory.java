/*
 * Makes MetalSourceDataRepository for Toothpick from the OpenMetalAccountApi bound in the
 * requesting scope.
 */
package com.zalsavel.feature.openmetalaccounts.data;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalSourceDataRepository__Factory implements Factory<MetalSourceDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public MetalSourceDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.openmetalaccounts.data.network.OpenMetalAccountApi param1 = (com.zalsavel.feature.openmetalaccounts.data.network.OpenMetalAccountApi)targetScope.getInstance(com.zalsavel.feature.openmetalaccounts.data.network.OpenMetalAccountApi.class);
    return new MetalSourceDataRepository(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The incoming scope is used as is, so the API lookup starts there.
    return scope;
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
    // As with the other flags, false means no singleton caching: each injection of this repository
    // is a separate object.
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
