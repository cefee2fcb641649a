/*
 * Builds GetOperationResultInteractor objects for Toothpick from two dependencies resolved in the
 * requesting scope, the result repository and a ThreadScheduler. With every flag false, the
 * injector treats the interactor as unscoped, so it constructs a new instance for each request
 * instead of sharing one.
 */
package com.zalsavel.feature.moneyoperations.result.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOperationResultInteractor__Factory implements Factory<GetOperationResultInteractor> {
  @Override
  public GetOperationResultInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MoneyOperationResultRepository param1 = targetScope.getInstance(MoneyOperationResultRepository.class);
    ThreadScheduler param2 = targetScope.getInstance(ThreadScheduler.class);
    // Repository and scheduler are passed positionally in the order the constructor declares them.
    return new GetOperationResultInteractor(param1, param2);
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
   * Dependencies are looked up from the caller's scope, since it is returned unchanged.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
