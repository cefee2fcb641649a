/*
 * Creates MetalDetailsDataRepository for Toothpick, injecting the OpenMetalAccountApi and a
 * ThreadScheduler taken from the requesting scope.
 */
package com.zalsavel.feature.openmetalaccounts.data;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalDetailsDataRepository__Factory implements Factory<MetalDetailsDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public MetalDetailsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.openmetalaccounts.data.network.OpenMetalAccountApi param1 = (com.zalsavel.feature.openmetalaccounts.data.network.OpenMetalAccountApi)targetScope.getInstance(com.zalsavel.feature.openmetalaccounts.data.network.OpenMetalAccountApi.class);
    // The scheduler comes from the same scope as the API; the repository receives both at
    // construction, with the API first.
    com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = (com.zalsavel.legacy.domain.execution.ThreadScheduler)targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new MetalDetailsDataRepository(param1, param2);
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
  public boolean hasScopeAnnotation() {
    // Since no scope or singleton flag is true, Toothpick does not cache the repository, and every
    // request makes another instance holding whatever API and scheduler the scope returns.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
