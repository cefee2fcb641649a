/*
 * Supplies GetCommissionInteractor to Toothpick with a CreditRefillRepository and a
 * ThreadScheduler taken from the scope it is requested in.
 */
package com.zalsavel.feature.credit.refill.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCommissionInteractor__Factory implements Factory<GetCommissionInteractor> {
  @Override
  public GetCommissionInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    CreditRefillRepository creditRefillRepository = targetScope.getInstance(CreditRefillRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The constructor takes the repository before the scheduler. A new interactor is returned on
    // each call because none of the annotation flags below returns true.
    return new GetCommissionInteractor(creditRefillRepository, threadScheduler);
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
