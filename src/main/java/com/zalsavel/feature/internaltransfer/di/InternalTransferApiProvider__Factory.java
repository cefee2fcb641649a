/*
 * Constructs an InternalTransferApiProvider from the ApiFactory of the scope it is asked from.
 * getTargetScope hands back that same scope, and all annotation flags are false. Toothpick
 * therefore keeps no instance, and every request that reaches this factory produces a new
 * provider.
 */
package com.zalsavel.feature.internaltransfer.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class InternalTransferApiProvider__Factory implements Factory<InternalTransferApiProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public InternalTransferApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Because ApiFactory is resolved from the caller's scope, a child scope that binds its own
    // ApiFactory overrides the one its parent offers.
    ApiFactory apiFactory = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    InternalTransferApiProvider internalTransferApiProvider = new InternalTransferApiProvider(apiFactory);
    return internalTransferApiProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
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
}
