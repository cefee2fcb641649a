/*
 * Builds CreateCommonTemplateInteractor objects for Toothpick by looking up the result repository
 * and a ThreadScheduler in the requesting scope and handing both to the constructor. Because no
 * singleton, releasable or scope flag is set, the injector does not keep the instance, and each
 * request gets a new one.
 */
package com.zalsavel.feature.moneyoperations.result.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateCommonTemplateInteractor__Factory implements Factory<CreateCommonTemplateInteractor> {
  @Override
  public CreateCommonTemplateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MoneyOperationResultRepository param1 = targetScope.getInstance(MoneyOperationResultRepository.class);
    ThreadScheduler param2 = targetScope.getInstance(ThreadScheduler.class);
    // Positional arguments: repository first, scheduler second, as the constructor expects.
    return new CreateCommonTemplateInteractor(param1, param2);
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
   * Keeping the incoming scope means lookups start from the scope that asked for the interactor.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
