/*
 * Builds an OfferVirtualCardDetailsScope for Toothpick, handing it a Scope resolved from the
 * requesting scope. No scope, singleton or release handling is declared for it.
 */
package com.zalsavel.feature.offers.virtual.di;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferVirtualCardDetailsScope__Factory implements Factory<OfferVirtualCardDetailsScope> {
  @SuppressWarnings("unchecked")
  @Override public OfferVirtualCardDetailsScope createInstance(Scope scope) {
    Scope registryScope = getTargetScope(scope);
    // The Scope is looked up by type through the target scope, so whichever Scope binding is
    // visible there becomes the constructor argument.
    Scope root = registryScope.getInstance(Scope.class);
    return new OfferVirtualCardDetailsScope(root);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
