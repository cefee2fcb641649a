/*
 * Hands Toothpick a RefillLimitsInMemoryStorage built with the no-argument constructor, so no
 * dependency is resolved from the scope. As all flag methods return false, the injector keeps no
 * single instance and calls createInstance anew for each injection.
 */
package com.zalsavel.feature.data.storage.credit.refill;

import toothpick.Factory;
import toothpick.Scope;

public final class RefillLimitsInMemoryStorage__Factory implements Factory<RefillLimitsInMemoryStorage> {
  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public RefillLimitsInMemoryStorage createInstance(Scope scope) {
    // The scope parameter goes unused, so this factory works in any scope regardless of what is
    // bound there.
    com.zalsavel.feature.data.storage.credit.refill.RefillLimitsInMemoryStorage refillLimitsInMemoryStorage = new com.zalsavel.feature.data.storage.credit.refill.RefillLimitsInMemoryStorage();
    return refillLimitsInMemoryStorage;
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
}
