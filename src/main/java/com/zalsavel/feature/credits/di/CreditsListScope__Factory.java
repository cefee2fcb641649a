/*
 * Tells Toothpick how to build CreditsListScope, passing it the Scope instance resolved from the
 * scope that makes the request.
 */
package com.zalsavel.feature.credits.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditsListScope__Factory implements Factory<CreditsListScope> {
  @Override
  @SuppressWarnings("unchecked")
  public CreditsListScope createInstance(Scope scope) {
    return new CreditsListScope((Scope) getTargetScope(scope).getInstance(Scope.class));
  }

  /**
   * No annotation moves resolution to another scope, so the requesting scope is used as it is.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so this factory imposes no scope binding, singleton caching or
   * release behaviour.
   */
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
