/*
 * Creates a RestructuringContractScope by fetching the Scope bound in the requesting scope and
 * passing it as the parent. No flag method returns true, so Toothpick keeps no instance and builds
 * a new one whenever asked.
 */
package com.zalsavel.feature.offers.restructuring.contract.di;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link com.zalsavel.feature.offers.restructuring.contract.di.RestructuringContractScope}. */
@SuppressWarnings("unchecked")
public final class RestructuringContractScope__Factory implements Factory<RestructuringContractScope> {
  @Override
  public RestructuringContractScope createInstance(Scope scope) {
    // Because getTargetScope returns its argument, the parent is whichever Scope the caller's
    // scope provides.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new RestructuringContractScope(parentScope);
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
}
