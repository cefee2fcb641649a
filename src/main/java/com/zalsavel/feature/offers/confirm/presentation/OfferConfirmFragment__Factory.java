/*
 * Creates an OfferConfirmFragment for Toothpick by fetching the OfferConfirmScope instance from
 * the supplied scope and passing it to the constructor. With no caching or scope flags set, every
 * request builds a new fragment.
 */
package com.zalsavel.feature.offers.confirm.presentation;

import com.zalsavel.feature.offers.confirm.di.OfferConfirmScope;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferConfirmFragment__Factory implements Factory<OfferConfirmFragment> {
  @Override
  public OfferConfirmFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OfferConfirmScope parentScope = targetScope.getInstance(OfferConfirmScope.class);
    return new OfferConfirmFragment(parentScope);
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
