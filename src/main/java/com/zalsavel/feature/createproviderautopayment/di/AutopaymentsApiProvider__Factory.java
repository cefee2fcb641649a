/*
 * Supplies AutopaymentsApiProvider to Toothpick by taking the ApiFactory bound in the requesting
 * scope and passing it to the constructor. Nothing here caches or scopes the result, so each
 * request yields a new provider.
 */
package com.zalsavel.feature.createproviderautopayment.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AutopaymentsApiProvider__Factory implements Factory<AutopaymentsApiProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public AutopaymentsApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lifetime of this ApiFactory is set by the scope's binding for that type, not by this
    // class.
    com.zalsavel.base.data.network.ApiFactory apiFactory16 = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new AutopaymentsApiProvider(apiFactory16);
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

}
