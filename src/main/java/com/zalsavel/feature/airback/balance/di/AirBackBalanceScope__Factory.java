/*
 * Builds an AirBackBalanceScope for Toothpick by looking up the Scope bound in the requesting
 * scope and passing it to the constructor as the parent. None of the flag methods report a scope,
 * singleton or releasable annotation, so Toothpick does not tie the instance to any scope.
 */
package com.zalsavel.feature.airback.balance.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AirBackBalanceScope__Factory implements Factory<AirBackBalanceScope> {
  @Override
  public AirBackBalanceScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The parent comes from the same scope the request arrived on, because getTargetScope hands
    // that scope back unchanged.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new AirBackBalanceScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument unchanged means lookups run in whichever scope asked for the
    // instance, not in some ancestor.
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
