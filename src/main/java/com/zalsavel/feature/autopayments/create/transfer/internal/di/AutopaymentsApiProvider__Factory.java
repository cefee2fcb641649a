/*
 * Supplies Toothpick with an AutopaymentsApiProvider built from the ApiFactory bound in the
 * requesting scope. Every flag is false and the caller's scope is used as is, so each request
 * constructs a new provider.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AutopaymentsApiProvider__Factory implements Factory<com.zalsavel.feature.autopayments.create.transfer.internal.di.AutopaymentsApiProvider> {
  /**
   * This factory lets you get an instance of {@code AutopaymentsApiProvider} via a Scope.
   */
  @Override
  public com.zalsavel.feature.autopayments.create.transfer.internal.di.AutopaymentsApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The ApiFactory is the provider's only dependency; if the scope cannot resolve it, the
    // exception ends createInstance before construction.
    com.zalsavel.base.data.network.ApiFactory apiFactory = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    com.zalsavel.feature.autopayments.create.transfer.internal.di.AutopaymentsApiProvider autopaymentsApiProvider = new com.zalsavel.feature.autopayments.create.transfer.internal.di.AutopaymentsApiProvider(apiFactory);
    return autopaymentsApiProvider;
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

  /**
   * False means the provider class is not marked to have what it provides kept as a singleton.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
}
