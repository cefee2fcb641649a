/*
 * Builds CardExpiryDataRepository for Toothpick by resolving whatever is bound to
 * DaysBeforeExpiryWhenRejectedStorage in the given scope. Every annotation flag returns false, so
 * the factory asks for no singleton, scope or releasable handling.
 */
package com.zalsavel.feature.cardexpiry.data;

import toothpick.Factory;
import toothpick.Scope;

public final class CardExpiryDataRepository__Factory implements Factory<CardExpiryDataRepository> {
  @Override public CardExpiryDataRepository createInstance(Scope scope) {
    // The dependency is requested by its type, DaysBeforeExpiryWhenRejectedStorage, so the scope
    // must hold a binding for that type.
    DaysBeforeExpiryWhenRejectedStorage storage = getTargetScope(scope).getInstance(DaysBeforeExpiryWhenRejectedStorage.class);
    return new CardExpiryDataRepository(storage);
  }

  /**
   * The scope is returned as given, so resolution happens in the caller's scope.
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
