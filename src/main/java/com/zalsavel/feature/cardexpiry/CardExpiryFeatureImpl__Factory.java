/*
 * Builds CardExpiryFeatureImpl for Toothpick. It fetches a CardExpiryScope from the scope it is
 * given and passes that to the constructor. Every annotation flag returns false, so this factory
 * asks for no singleton, scope or releasable handling.
 */
package com.zalsavel.feature.cardexpiry;

import com.zalsavel.feature.cardexpiry.di.CardExpiryScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CardExpiryFeatureImpl__Factory implements Factory<CardExpiryFeatureImpl> {
  @Override public CardExpiryFeatureImpl createInstance(Scope scope) {
    // The dependency is looked up in the target scope, which is the same scope passed in.
    CardExpiryScope parentScope = getTargetScope(scope).getInstance(CardExpiryScope.class);
    return new CardExpiryFeatureImpl(parentScope);
  }

  /**
   * The scope is returned unchanged, so lookups happen in the scope that asked for the instance.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false; 
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false; 
  }
}
