/*
 * Builds a FullRepaymentFragment for Toothpick by looking up a FullRepaymentScope in the caller's
 * scope and passing it to the fragment's constructor.
 */
package com.zalsavel.feature.credit.presentation.repayment;

import toothpick.Factory;
import toothpick.Scope;

public final class FullRepaymentFragment__Factory implements Factory<FullRepaymentFragment> {
  @Override
  public FullRepaymentFragment createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so the FullRepaymentScope lookup runs where the
    // request was made.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.credit.di.FullRepaymentScope parameterInjection = targetScope.getInstance(com.zalsavel.feature.credit.di.FullRepaymentScope.class);
    return new FullRepaymentFragment(parameterInjection);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so the fragment is neither a singleton nor scope-bound, and a new
   * fragment is made per request.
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
