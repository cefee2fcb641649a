/*
 * Builds an EsiaAccountScope for Toothpick by resolving a Scope from the requesting scope and
 * passing it to the constructor. All the flag methods report no annotations, so this factory asks
 * for no singleton or releasable handling.
 */
package com.zalsavel.feature.gosuslugi.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked"
})
public final class EsiaAccountScope__Factory implements Factory<EsiaAccountScope> {
  @Override
  public EsiaAccountScope createInstance(Scope scope) {
    // The Scope comes from the target scope, which is the caller's own scope, so a new wrapper is
    // built around whatever that scope resolves.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new EsiaAccountScope(parentScope);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
