/*
 * Builds an AccumulationPlanDetailsScope whenever the Toothpick injector asks for one. It resolves
 * a Scope from the requesting scope and passes it in as the constructor's only argument.
 */
package com.zalsavel.feature.openaccumulation.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationPlanDetailsScope__Factory implements Factory<AccumulationPlanDetailsScope> {
  @Override
  public AccumulationPlanDetailsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new AccumulationPlanDetailsScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is returned unchanged, so the Scope lookup above runs in whichever scope made the
    // request.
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
    // Every flag here is false, so Toothpick does not cache the result and builds a new instance
    // on each request.
    return false;
  }
}
