/*
 * Builds a RepaymentRequestInfoFragment for Toothpick by looking up a RepaymentRequestInfoScope in
 * the caller's scope and handing it to the fragment's constructor.
 */
package com.zalsavel.feature.credit.presentation.repayment;

import toothpick.Factory;
import toothpick.Scope;

public final class RepaymentRequestInfoFragment__Factory implements Factory<RepaymentRequestInfoFragment> {
  @Override
  public RepaymentRequestInfoFragment createInstance(Scope scope) {
    // No separate target scope is chosen; the scope passed in is used as is.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.credit.di.RepaymentRequestInfoScope parameterInjection = targetScope.getInstance(com.zalsavel.feature.credit.di.RepaymentRequestInfoScope.class);
    return new RepaymentRequestInfoFragment(parameterInjection);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false, Toothpick keeps no instance and builds a new fragment on each request.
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
