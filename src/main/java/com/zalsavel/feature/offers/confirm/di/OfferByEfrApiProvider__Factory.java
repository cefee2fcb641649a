/*
 * Gives Toothpick a way to build OfferByEfrApiProvider from the ApiFactory bound in the requesting
 * scope.
 */
package com.zalsavel.feature.offers.confirm.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferByEfrApiProvider__Factory implements Factory<OfferByEfrApiProvider> {
  @Override
  public OfferByEfrApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(ApiFactory.class);
    // The ApiFactory is looked up in the same scope that was passed in, because getTargetScope
    // returns that scope. The provider itself is not kept as a singleton, since every flag below
    // is false.
    return new OfferByEfrApiProvider(((ApiFactory) parentScopeInstance0));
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
