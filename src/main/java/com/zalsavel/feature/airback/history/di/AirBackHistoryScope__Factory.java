/*
 * Builds an AirBackHistoryScope for Toothpick by asking the scope it is called with for a Scope
 * instance and passing that to the constructor as the parent. Every annotation flag is false, so
 * no singleton, scope binding or release handling applies.
 */
package com.zalsavel.feature.airback.history.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AirBackHistoryScope__Factory implements Factory<com.zalsavel.feature.airback.history.di.AirBackHistoryScope> {
  @Override
  public AirBackHistoryScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup uses Scope.class, so the parent handed on is whatever targetScope resolves for
    // that type.
    Scope parentScope = targetScope.getInstance(Scope.class);
    AirBackHistoryScope airBackHistoryScope = new AirBackHistoryScope(parentScope);
    return airBackHistoryScope;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
