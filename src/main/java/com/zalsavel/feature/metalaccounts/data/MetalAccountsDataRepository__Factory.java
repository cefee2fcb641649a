/*
 * Creates MetalAccountsDataRepository instances for Toothpick by resolving an Api and a
 * MetalAccountsStorage from the requesting scope and passing them to the constructor in that
 * order.
 */
package com.zalsavel.feature.metalaccounts.data;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalAccountsDataRepository__Factory implements Factory<MetalAccountsDataRepository> {
  @Override
  public MetalAccountsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.data.network.api.Api api0 = targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    // MetalAccountsStorage is requested by its own type, so the repository receives whichever
    // implementation the scope has bound to that type.
    com.zalsavel.feature.metalaccounts.data.MetalAccountsStorage metalAccountsStorage1 = targetScope.getInstance(com.zalsavel.feature.metalaccounts.data.MetalAccountsStorage.class);
    return new MetalAccountsDataRepository(api0
    , metalAccountsStorage1
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
// Returning the given scope means both dependencies are looked up in the scope that requested the
// repository.
return scope;  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

}
