/*
 * Supplies OpenAccumulationScope instances to Toothpick, passing along a Scope that is resolved
 * from the requesting scope.
 */
package com.zalsavel.feature.openaccumulation.di;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenAccumulationScope__Factory implements Factory<OpenAccumulationScope> {
  @Override
  public OpenAccumulationScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new OpenAccumulationScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation is declared, so the target scope is the caller's own scope and nothing
    // is redirected to a named scope.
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
    // Because both this flag and the singleton flag are false, createInstance runs again for every
    // request.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
