/*
 * Builds OpenUkTermScope for Toothpick by resolving Scope from the requesting scope and passing it
 * to the constructor. Every annotation method answers false and getTargetScope hands back its
 * argument, so the instance belongs to the scope where it was requested and is rebuilt on each
 * unbound request.
 */
package com.zalsavel.feature.investment.openaccount.uk.di;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenUkTermScope__Factory implements Factory<com.zalsavel.feature.investment.openaccount.uk.di.OpenUkTermScope> {
  public OpenUkTermScope__Factory() {
  }

  @Override
  public com.zalsavel.feature.investment.openaccount.uk.di.OpenUkTermScope createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolving Scope.class from a Toothpick scope returns that same scope, so the constructor
    // gets the scope doing the injection.
    Scope scope0 = (Scope)targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.investment.openaccount.uk.di.OpenUkTermScope(scope0);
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
