/*
 * Builds a SetSumSubStatusInteractor for Toothpick from the SumSubStorage in the requesting scope.
 * No flag is set, because each has-method returns false.
 */
package com.zalsavel.feature.registration.remote.sumsub.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of SetSumSubStatusInteractor, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class SetSumSubStatusInteractor__Factory implements Factory<com.zalsavel.feature.registration.remote.sumsub.domain.SetSumSubStatusInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.remote.sumsub.domain.SetSumSubStatusInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The factories of GetSumSubStatusInteractor and SumSubWrapper also resolve the SumSubStorage
    // type. Whether they all share one object depends on how the scope binds it.
    com.zalsavel.feature.registration.remote.sumsub.data.SumSubStorage param1 = targetScope.getInstance(com.zalsavel.feature.registration.remote.sumsub.data.SumSubStorage.class);
    return new com.zalsavel.feature.registration.remote.sumsub.domain.SetSumSubStatusInteractor(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // Returning false means no provider-level singleton is declared for this class.
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
