/*
 * Produces OpenUkScope for Toothpick, handing its constructor the Scope resolved from the
 * requesting scope. All annotation queries return false and the target scope is the caller's own,
 * so the object is neither cached as a singleton nor moved to a parent scope.
 */
package com.zalsavel.feature.investment.openaccount.uk.di;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenUkScope__Factory implements Factory<com.zalsavel.feature.investment.openaccount.uk.di.OpenUkScope> {
  public OpenUkScope__Factory() {
  }

  @Override
  public com.zalsavel.feature.investment.openaccount.uk.di.OpenUkScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick binds Scope.class in each scope to the scope itself, so this value is the scope
    // the request arrived in.
    Scope scope0 = (Scope)targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.investment.openaccount.uk.di.OpenUkScope(scope0);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
