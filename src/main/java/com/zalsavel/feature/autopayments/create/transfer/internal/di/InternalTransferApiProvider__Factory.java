/*
 * Constructs an InternalTransferApiProvider for Toothpick, giving it the ApiFactory found in the
 * scope that made the request. No scope, singleton or releasable flag is set and getTargetScope
 * returns its argument, so nothing is retained between requests.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.di;

import toothpick.Factory;
import toothpick.Scope;

public final class InternalTransferApiProvider__Factory implements Factory<com.zalsavel.feature.autopayments.create.transfer.internal.di.InternalTransferApiProvider> {
  /**
   * This factory lets you get an instance of {@code InternalTransferApiProvider} via a Scope.
   */
  @Override
  public com.zalsavel.feature.autopayments.create.transfer.internal.di.InternalTransferApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolution goes through targetScope, so the ApiFactory binding in that scope or a parent
    // scope decides which factory the provider receives.
    com.zalsavel.base.data.network.ApiFactory apiFactory = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    com.zalsavel.feature.autopayments.create.transfer.internal.di.InternalTransferApiProvider internalTransferApiProvider = new com.zalsavel.feature.autopayments.create.transfer.internal.di.InternalTransferApiProvider(apiFactory);
    return internalTransferApiProvider;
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
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * False means values obtained through this provider are not marked releasable.
   */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
