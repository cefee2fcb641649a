/*
 * Builds FetchTemplatesInteractor for Toothpick from a ThreadScheduler and a
 * MoneyOperationsRepository taken from the requesting scope. It marks the interactor as neither
 * scoped nor singleton, so each request gets a new object.
 */
package com.zalsavel.feature.moneyoperations.list.domain.templates;

import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchTemplatesInteractor__Factory implements Factory<FetchTemplatesInteractor> {
  @Override
  public FetchTemplatesInteractor createInstance(Scope scope) {
    Scope toothpick_injectTargetScope = getTargetScope(scope);
    // Unlike the other interactor factories here, this one resolves the scheduler before the
    // repository, matching this constructor, which takes the scheduler first.
    ThreadScheduler threadScheduler =
        toothpick_injectTargetScope.getInstance(ThreadScheduler.class);
    MoneyOperationsRepository moneyOperationsRepository =
        toothpick_injectTargetScope.getInstance(MoneyOperationsRepository.class);
    FetchTemplatesInteractor fetchTemplatesInteractor =
        new FetchTemplatesInteractor(threadScheduler, moneyOperationsRepository);
    return fetchTemplatesInteractor;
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

  /**
   * False, because the scope passed in is also the target scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
