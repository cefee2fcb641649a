/*
 * Toothpick factory that builds a LoyaltyHistoryApiProvider by fetching an ApiFactory from the
 * requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.loyaltyhistory.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyHistoryApiProvider__Factory implements Factory<LoyaltyHistoryApiProvider> {
  @Override
  public LoyaltyHistoryApiProvider createInstance(Scope scope) {
    ApiFactory apiFactory = getTargetScope(scope).getInstance(ApiFactory.class);
    return new LoyaltyHistoryApiProvider(apiFactory);
  }

  /**
   * Returns the scope it was given, so the ApiFactory comes from whichever scope asked for the
   * provider.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag here is false, so the provider is treated as neither scoped, singleton
   * nor releasable.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
