/*
 * Builds a RestructuringConfirmScope by looking up the Scope bound in the requesting scope and
 * passing it to the constructor as the parent. Every flag method returns false, so Toothpick makes
 * a new instance for each request.
 */
package com.zalsavel.feature.offers.restructuring.confirm.di;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link com.zalsavel.feature.offers.restructuring.confirm.di.RestructuringConfirmScope}. */
@SuppressWarnings("unchecked")
public final class RestructuringConfirmScope__Factory implements Factory<RestructuringConfirmScope> {
  @Override
  public RestructuringConfirmScope createInstance(Scope scope) {
    // getTargetScope returns its argument, so this lookup runs against the scope that asked for
    // the instance.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new RestructuringConfirmScope(parentScope);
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
