/*
 * Builds an OfferVirtualConfirmScope for Toothpick from a Scope resolved in the requesting scope.
 * No scope, singleton or release handling is declared.
 */
package com.zalsavel.feature.offers.virtualconfirm.di;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferVirtualConfirmScope__Factory implements Factory<OfferVirtualConfirmScope> {
  @SuppressWarnings("unchecked")
  @Override public OfferVirtualConfirmScope createInstance(Scope scope) {
    Scope registryScope = getTargetScope(scope);
    // The Scope is looked up by type through the target scope, so the Scope binding visible there
    // becomes the constructor argument.
    Scope root = registryScope.getInstance(Scope.class);
    return new OfferVirtualConfirmScope(root);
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
