/*
 * Builds an InvestmentOtpTimerInteractor for Toothpick with its only dependency, a ThreadScheduler
 * taken from the given scope. Every annotation flag reports false, so the result is neither a
 * singleton nor bound to a scope.
 */
package com.zalsavel.feature.investment.openaccount.common.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentOtpTimerInteractor__Factory implements Factory<InvestmentOtpTimerInteractor> {
  @Override
  public InvestmentOtpTimerInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The scheduler is looked up by type alone, with no name.
    Object param1 = scope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new InvestmentOtpTimerInteractor((com.zalsavel.legacy.domain.execution.ThreadScheduler) param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
