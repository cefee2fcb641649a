/*
 * Builds an AirBackReimburseFragment for Toothpick by resolving an AirBackReimburseScope from the
 * requesting scope and passing it in. That AirBackReimburseScope can come from
 * AirBackReimburseScope__Factory, which wraps a Scope resolved from the same requesting scope. All
 * flags are false, so the fragment is not held as a scoped or singleton instance.
 */
package com.zalsavel.feature.airback.reimburse.presentation;

import com.zalsavel.feature.airback.reimburse.di.AirBackReimburseScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation",
    "rawtypes"
})
public final class AirBackReimburseFragment__Factory implements Factory<AirBackReimburseFragment> {
  @Override
  public AirBackReimburseFragment createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // Unlike the interactor factories, the only lookup here is for the AirBackReimburseScope
    // wrapper type, not a plain Scope.
    AirBackReimburseScope targetScope = parentScope.getInstance(AirBackReimburseScope.class);

    return new AirBackReimburseFragment(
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
