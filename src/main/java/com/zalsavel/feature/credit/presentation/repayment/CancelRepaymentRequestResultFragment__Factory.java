/*
 * Builds a CancelRepaymentRequestResultFragment for Toothpick by looking up its single constructor
 * dependency, a CancelRepaymentRequestResultScope, in the scope given to createInstance and
 * passing it to the constructor.
 */
package com.zalsavel.feature.credit.presentation.repayment;

import toothpick.Factory;
import toothpick.Scope;

public final class CancelRepaymentRequestResultFragment__Factory implements Factory<CancelRepaymentRequestResultFragment> {
  @Override
  public CancelRepaymentRequestResultFragment createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup below runs in the scope the
    // caller passed in.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.credit.di.CancelRepaymentRequestResultScope parameterInjection = targetScope.getInstance(com.zalsavel.feature.credit.di.CancelRepaymentRequestResultScope.class);
    return new CancelRepaymentRequestResultFragment(parameterInjection);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These five flags all return false, so Toothpick treats the fragment as unscoped and not
   * shared, and builds a new one in the requesting scope on each request.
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
