/*
 * Builds a GetAutopaymentsLiveInteractor for Toothpick from an AutopaymentsFeature and a
 * ThreadScheduler taken from the caller's scope. It uses the same two dependencies and the same
 * unscoped, uncached settings as FetchAutopaymentsInteractor__Factory.
 */
package com.zalsavel.feature.products.quickActions.domain.autopayments;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetAutopaymentsLiveInteractor__Factory implements Factory<GetAutopaymentsLiveInteractor> {
  @Override
  public GetAutopaymentsLiveInteractor createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so lookups start in the caller's scope and
    // continue through its ancestors.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.api.autopayments.AutopaymentsFeature autopaymentsFeature =
            targetScope.getInstance(com.zalsavel.feature.api.autopayments.AutopaymentsFeature.class);
    // Resolved by type only, so any named ThreadScheduler bindings play no part in this call.
    com.zalsavel.legacy.domain.execution.ThreadScheduler backgroundThreadScheduler =
            targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetAutopaymentsLiveInteractor(autopaymentsFeature, backgroundThreadScheduler);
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
