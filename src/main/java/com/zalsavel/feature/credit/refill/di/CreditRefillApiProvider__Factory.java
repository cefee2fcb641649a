/*
 * Creates CreditRefillApiProvider for Toothpick from an ApiFactory. The ApiFactory is taken from
 * the scope chosen by getTargetScope, which is the scope passed in.
 */
package com.zalsavel.feature.credit.refill.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditRefillApiProvider__Factory implements Factory<CreditRefillApiProvider> {

  @Override
  public CreditRefillApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    return new CreditRefillApiProvider(apiFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    // All five annotation flags return false. Toothpick therefore treats the provider as unscoped
    // and not releasable, and creates a new one for each injection that reaches this factory.
    return false;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
