/*
 * Creates an OfferConfirmByEfrFragment for Toothpick by fetching the OfferConfirmByEfrScope
 * instance from the supplied scope and handing it to the constructor. No scope redirection or
 * caching flag is set, so each request constructs a new fragment.
 */
package com.zalsavel.feature.offers.confirm.presentation;

import com.zalsavel.feature.offers.confirm.di.OfferConfirmByEfrScope;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferConfirmByEfrFragment__Factory implements Factory<OfferConfirmByEfrFragment> {
  @Override
  public OfferConfirmByEfrFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OfferConfirmByEfrScope parentScope = targetScope.getInstance(OfferConfirmByEfrScope.class);
    return new OfferConfirmByEfrFragment(parentScope);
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
