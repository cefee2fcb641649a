/*
 * Creates a FetchAutopaymentsInteractor for Toothpick from an AutopaymentsFeature and a
 * ThreadScheduler found in the requesting scope. No singleton or scope annotation is declared, so
 * each request builds a new object.
 */
package com.zalsavel.feature.products.quickActions.domain.autopayments;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FetchAutopaymentsInteractor__Factory implements Factory<FetchAutopaymentsInteractor> {
  @Override
  public FetchAutopaymentsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.api.autopayments.AutopaymentsFeature autopaymentsFeature =
            targetScope.getInstance(com.zalsavel.feature.api.autopayments.AutopaymentsFeature.class);
    // The variable is called backgroundThreadScheduler, but the lookup carries no name, so it
    // yields the scope's unnamed ThreadScheduler binding.
    com.zalsavel.legacy.domain.execution.ThreadScheduler backgroundThreadScheduler =
            targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Constructor order: the feature object first, the scheduler second.
    return new FetchAutopaymentsInteractor(autopaymentsFeature, backgroundThreadScheduler);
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
