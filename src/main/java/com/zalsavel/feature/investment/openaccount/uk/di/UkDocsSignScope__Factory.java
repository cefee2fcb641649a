/*
 * Produces UkDocsSignScope for Toothpick and passes the constructor the Scope resolved from the
 * requesting scope. With all five annotation flags false and the target scope equal to the
 * caller's, the object is unscoped, not a singleton, and built where it was asked for.
 */
package com.zalsavel.feature.investment.openaccount.uk.di;

import toothpick.Factory;
import toothpick.Scope;

public final class UkDocsSignScope__Factory implements Factory<com.zalsavel.feature.investment.openaccount.uk.di.UkDocsSignScope> {
  public UkDocsSignScope__Factory() {
  }

  @Override
  public com.zalsavel.feature.investment.openaccount.uk.di.UkDocsSignScope createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick answers a request for Scope.class with the scope itself, so this is the same scope
    // that called createInstance.
    Scope scope0 = (Scope)targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.investment.openaccount.uk.di.UkDocsSignScope(scope0);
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
