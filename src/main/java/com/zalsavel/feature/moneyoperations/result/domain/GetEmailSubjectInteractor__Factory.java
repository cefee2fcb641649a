/*
 * Supplies GetEmailSubjectInteractor instances to Toothpick by resolving the result repository and
 * a ThreadScheduler from the requesting scope. None of the annotation flags is set, so the
 * injector neither caches the interactor nor binds it to a particular scope.
 */
package com.zalsavel.feature.moneyoperations.result.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetEmailSubjectInteractor__Factory implements Factory<GetEmailSubjectInteractor> {
  @Override
  public GetEmailSubjectInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MoneyOperationResultRepository param1 = targetScope.getInstance(MoneyOperationResultRepository.class);
    ThreadScheduler param2 = targetScope.getInstance(ThreadScheduler.class);
    // Argument order mirrors the constructor: repository, then scheduler; swapping them would not
    // compile since the types differ.
    return new GetEmailSubjectInteractor(param1, param2);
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

  /**
   * Lookups run in the scope that made the request.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
