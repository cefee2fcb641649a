/*
 * Builds a RepaymentResultFragment for Toothpick by looking up a RepaymentResultScope in the
 * caller's scope and passing it to the fragment's constructor.
 */
package com.zalsavel.feature.credit.presentation.repayment;

import toothpick.Factory;
import toothpick.Scope;

public final class RepaymentResultFragment__Factory implements Factory<RepaymentResultFragment> {
  @Override
  public RepaymentResultFragment createInstance(Scope scope) {
    // getTargetScope returns the given scope, so the lookup stays in the caller's scope.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.credit.di.RepaymentResultScope parameterInjection = targetScope.getInstance(com.zalsavel.feature.credit.di.RepaymentResultScope.class);
    return new RepaymentResultFragment(parameterInjection);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The five flags all return false, so a new fragment is made on each request and none is cached.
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
