/*
 * Creates GetRestrictionsInteractor for Toothpick. It resolves the thread scheduler and then the
 * repository from the incoming scope and passes them to the constructor in that order.
 */
package com.zalsavel.feature.moneyoperations.list.domain;

import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetRestrictionsInteractor__Factory implements Factory<GetRestrictionsInteractor> {
  @Override
  public GetRestrictionsInteractor createInstance(Scope scope) {
    // targetScope is the same object as scope, because getTargetScope below returns its argument.
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    MoneyOperationsRepository moneyOperationsRepository = targetScope.getInstance(MoneyOperationsRepository.class);
    return new GetRestrictionsInteractor(threadScheduler, moneyOperationsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation query answers false, so the factory asks Toothpick for no singleton or scoped
   * handling.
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
