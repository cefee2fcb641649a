/*
 * Produces an OpenAccumulationSuccessScope for Toothpick. Its only dependency is a Scope, which is
 * looked up in the requesting scope.
 */
package com.zalsavel.feature.openaccumulation.di;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenAccumulationSuccessScope__Factory implements Factory<OpenAccumulationSuccessScope> {
  @Override
  public OpenAccumulationSuccessScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the requesting scope cannot supply a Scope, resolution fails here and no instance is
    // built.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new OpenAccumulationSuccessScope(parentScope);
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
    // With every flag false, Toothpick builds a new, unscoped instance each time one is requested.
    return false;
  }
}
