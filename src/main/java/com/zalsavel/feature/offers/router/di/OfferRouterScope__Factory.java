/*
 * Creates an OfferRouterScope by resolving a Scope from the given Toothpick scope and passing it
 * to the constructor as the parent. The factory declares no singleton or scope annotation.
 */
package com.zalsavel.feature.offers.router.di;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferRouterScope__Factory implements Factory<OfferRouterScope> {
  @Override
  public OfferRouterScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Looked up by the Scope type alone, so the parent is the Scope binding visible from the
    // caller's scope.
    Scope parentScope = (Scope)targetScope.getInstance(Scope.class);
    return new OfferRouterScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
