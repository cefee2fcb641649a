/*
 * Builds a FetchRegularAutopaymentsInteractor for Toothpick from the ThreadScheduler and
 * AutopaymentsRepository found in the requesting scope.
 */
package com.zalsavel.feature.autopayments.list.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FetchRegularAutopaymentsInteractor__Factory implements Factory<FetchRegularAutopaymentsInteractor> {
  @Override
  public FetchRegularAutopaymentsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If either binding is missing from the scope and its parents, Toothpick throws here and no
    // interactor is created; the scheduler lookup runs first, so its failure is the one reported.
    com.zalsavel.legacy.domain.execution.ThreadScheduler param1 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.feature.autopayments.list.data.AutopaymentsRepository param2 = targetScope.getInstance(com.zalsavel.feature.autopayments.list.data.AutopaymentsRepository.class);
    return new FetchRegularAutopaymentsInteractor(param1, param2);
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
}
