/*
 * Creates an ActivateCashbackInteractor from the CashbackFromPartnersRepository and
 * ThreadScheduler in the requesting scope, passed in constructor order. Nothing is marked
 * singleton or scoped, so each request gets a new interactor.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ActivateCashbackInteractor__Factory implements Factory<ActivateCashbackInteractor> {
  @Override
  public ActivateCashbackInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is requested by its type, so the interactor receives whatever object that
    // type is bound to in this scope.
    CashbackFromPartnersRepository p0 = targetScope.getInstance(CashbackFromPartnersRepository.class);
    ThreadScheduler p1 = targetScope.getInstance(ThreadScheduler.class);
    return new ActivateCashbackInteractor(p0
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
    return scope;
  }
}
