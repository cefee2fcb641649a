/*
 * Produces ConfirmTemplateChangeInteractor instances for Toothpick from three dependencies found
 * in the requesting scope: the result repository, a ThreadScheduler and the TemplatesFeature. All
 * flags are false, so the injector treats the interactor as unscoped and creates a new one on
 * every request.
 */
package com.zalsavel.feature.moneyoperations.result.domain;

import com.zalsavel.feature.api.templates.TemplatesFeature;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ConfirmTemplateChangeInteractor__Factory implements Factory<ConfirmTemplateChangeInteractor> {
  @Override
  public ConfirmTemplateChangeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MoneyOperationResultRepository param1 = targetScope.getInstance(MoneyOperationResultRepository.class);
    ThreadScheduler param2 = targetScope.getInstance(ThreadScheduler.class);
    // TemplatesFeature is the only dependency here that comes from outside the result package, so
    // the requesting scope chain must be able to supply it.
    TemplatesFeature param3 = targetScope.getInstance(com.zalsavel.feature.api.templates.TemplatesFeature.class);
    // Values are passed in lookup order, which has to match the constructor's parameter order.
    return new ConfirmTemplateChangeInteractor(param1, param2, param3);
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
   * The target scope is the caller's scope, so no separate scope is searched.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
