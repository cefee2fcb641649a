/*
 * Creates a GetPartnersInteractor from the CashbackFromPartnersRepository and ThreadScheduler
 * found in the requesting scope. No flag is set, so every createInstance call returns a new
 * interactor.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPartnersInteractor__Factory implements Factory<GetPartnersInteractor> {
  @Override
  public GetPartnersInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved first and the scheduler second, and both are passed straight to
    // the constructor without checks.
    CashbackFromPartnersRepository p0 = targetScope.getInstance(CashbackFromPartnersRepository.class);
    ThreadScheduler p1 = targetScope.getInstance(ThreadScheduler.class);
    return new GetPartnersInteractor(p0
    , p1
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups stay in the caller's scope.
    return scope;
  }
}
