/*
 * Builds a RepaymentFragment for Toothpick by looking up a RepaymentScope in the caller's scope
 * and passing it to the fragment's constructor.
 */
package com.zalsavel.feature.credit.presentation.repayment;

import toothpick.Factory;
import toothpick.Scope;

public final class RepaymentFragment__Factory implements Factory<RepaymentFragment> {
  @Override
  public RepaymentFragment createInstance(Scope scope) {
    // getTargetScope returns the given scope, so the lookup runs where the request came from.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.credit.di.RepaymentScope parameterInjection = targetScope.getInstance(com.zalsavel.feature.credit.di.RepaymentScope.class);
    return new RepaymentFragment(parameterInjection);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, which makes the fragment unscoped, and each request creates a new
   * one.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
