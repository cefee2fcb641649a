/*
 * Creates CalculateAmountConversionInteractor for Toothpick from the CreditRefillRepository and
 * ThreadScheduler found in the requesting scope.
 */
package com.zalsavel.feature.credit.refill.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CalculateAmountConversionInteractor__Factory implements Factory<CalculateAmountConversionInteractor> {
  @Override
  public CalculateAmountConversionInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // CreditRefillRepository is looked up under its own type, so the scope needs a binding for
    // that type. Whatever is bound there is what the interactor receives.
    CreditRefillRepository creditRefillRepository = targetScope.getInstance(CreditRefillRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The constructor takes the repository first and the scheduler second. A new interactor is
    // returned on each call.
    return new CalculateAmountConversionInteractor(creditRefillRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
