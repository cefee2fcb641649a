/*
 * Creates OpenUkCalculatorScope for Toothpick and passes it the Scope object resolved from the
 * requesting scope. Since every annotation flag is false and getTargetScope returns its argument,
 * each request not covered by a binding builds a new object tied to the scope it came from.
 */
package com.zalsavel.feature.investment.openaccount.uk.di;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenUkCalculatorScope__Factory implements Factory<com.zalsavel.feature.investment.openaccount.uk.di.OpenUkCalculatorScope> {
  public OpenUkCalculatorScope__Factory() {
  }

  @Override
  public com.zalsavel.feature.investment.openaccount.uk.di.OpenUkCalculatorScope createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Asking a Toothpick scope for Scope.class yields that scope itself, so the new object
    // receives the very scope that is injecting it.
    Scope scope0 = (Scope)targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.investment.openaccount.uk.di.OpenUkCalculatorScope(scope0);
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
