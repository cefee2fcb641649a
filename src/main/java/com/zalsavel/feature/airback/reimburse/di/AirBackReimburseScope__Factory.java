/*
 * Builds an AirBackReimburseScope for Toothpick by resolving a Scope from the requesting scope and
 * passing it to the constructor. The requesting scope is used as is, and every flag below returns
 * false, so Toothpick treats the type as unannotated rather than scoped or singleton.
 */
package com.zalsavel.feature.airback.reimburse.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation",
    "rawtypes"
})
public final class AirBackReimburseScope__Factory implements Factory<AirBackReimburseScope> {
  @Override
  public AirBackReimburseScope createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // The Scope argument is looked up as an ordinary binding of the requesting scope.
    Scope targetScope = parentScope.getInstance(Scope.class);

    return new AirBackReimburseScope(
    targetScope
  );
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
