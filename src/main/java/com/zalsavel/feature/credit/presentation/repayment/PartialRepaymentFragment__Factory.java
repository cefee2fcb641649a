/*
 * Builds a PartialRepaymentFragment for Toothpick by looking up a PartialRepaymentScope in the
 * caller's scope and passing it to the fragment's constructor.
 */
package com.zalsavel.feature.credit.presentation.repayment;

import toothpick.Factory;
import toothpick.Scope;

public final class PartialRepaymentFragment__Factory implements Factory<PartialRepaymentFragment> {
  @Override
  public PartialRepaymentFragment createInstance(Scope scope) {
    // Lookups run in the scope passed in, because getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.credit.di.PartialRepaymentScope parameterInjection = targetScope.getInstance(com.zalsavel.feature.credit.di.PartialRepaymentScope.class);
    return new PartialRepaymentFragment(parameterInjection);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With all five flags false, Toothpick creates a new, unshared fragment on each request.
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
