/*
 * Builds an AirBackRootFragment for Toothpick by resolving an AirBackRootScope from the requesting
 * scope and passing it to the constructor. AirBackRootScope__Factory can supply that wrapper from
 * a Scope bound in the same scope. All flags return false, so the fragment is neither scoped nor
 * kept as a singleton.
 */
package com.zalsavel.feature.airback.root.presentation;

import com.zalsavel.feature.airback.root.di.AirBackRootScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation",
    "rawtypes"
})
public final class AirBackRootFragment__Factory implements Factory<AirBackRootFragment> {
  @Override
  public AirBackRootFragment createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // The lookup is for the AirBackRootScope wrapper type rather than a plain Scope.
    AirBackRootScope targetScope = parentScope.getInstance(AirBackRootScope.class);

    return new AirBackRootFragment(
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
