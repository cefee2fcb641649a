/*
 * Builds OfferVirtualShowcaseScope for Toothpick by resolving a Scope object out of the scope it
 * receives and passing it to the constructor. The target scope and annotation flags keep the same
 * unscoped defaults as the other factories.
 */
package com.zalsavel.feature.offers.showcase.di;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferVirtualShowcaseScope__Factory implements Factory<OfferVirtualShowcaseScope> {
  @Override
  public OfferVirtualShowcaseScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup is keyed by the Scope type itself, so the result is whichever Scope instance the
    // target scope or a parent exposes under that key.
    Scope openBankScope = (Scope) targetScope.getInstance(Scope.class);
    OfferVirtualShowcaseScope offerVirtualShowcaseScope = new OfferVirtualShowcaseScope(openBankScope);
    return offerVirtualShowcaseScope;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
