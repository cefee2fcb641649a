/*
 * Builds an OfferInfoFragment for Toothpick by resolving an OfferInfoScope from the scope it is
 * given and passing it to the fragment's constructor. Every annotation flag returns false, so the
 * fragment is unscoped.
 */
package com.zalsavel.feature.offers.info.presentation;

import com.zalsavel.feature.offers.info.di.OfferInfoScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class OfferInfoFragment__Factory implements Factory<OfferInfoFragment> {
  @Override
  public OfferInfoFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup runs in the caller's scope, since getTargetScope returns it unchanged.
    OfferInfoScope parentScope = targetScope.getInstance(com.zalsavel.feature.offers.info.di.OfferInfoScope.class);
    return new OfferInfoFragment(parentScope);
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
