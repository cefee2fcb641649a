/*
 * Provides OpenMetalAccountDataRepository to Toothpick, constructed around the OpenMetalAccountApi
 * from the requesting scope.
 */
package com.zalsavel.feature.openmetalaccounts.data;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenMetalAccountDataRepository__Factory implements Factory<OpenMetalAccountDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public OpenMetalAccountDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the same API lookup that the details and source repository factories make, so all
    // three receive whatever the scope resolves for that interface.
    com.zalsavel.feature.openmetalaccounts.data.network.OpenMetalAccountApi param1 = (com.zalsavel.feature.openmetalaccounts.data.network.OpenMetalAccountApi)targetScope.getInstance(com.zalsavel.feature.openmetalaccounts.data.network.OpenMetalAccountApi.class);
    return new OpenMetalAccountDataRepository(param1);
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // No singleton flag is set, so the repository itself is not shared between requests.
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
