/*
 * Creates OfferByEfrDataRepository objects for Toothpick, handing each one the OfferByEfrApi
 * resolved from the scope it was asked in.
 */
package com.zalsavel.feature.offers.confirm.data;

import com.zalsavel.feature.offers.confirm.data.network.OfferByEfrApi;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferByEfrDataRepository__Factory implements Factory<OfferByEfrDataRepository> {
  @Override
  public OfferByEfrDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(OfferByEfrApi.class);
    // With hasScopeAnnotation and hasSingletonAnnotation both false, the repository is not cached
    // in any scope. Separate injections therefore get separate repositories, which may share the
    // same OfferByEfrApi.
    return new OfferByEfrDataRepository(((OfferByEfrApi) parentScopeInstance0));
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
