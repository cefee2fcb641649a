/*
 * Creates an AutopaymentsApiProvider whose only input is the ApiFactory resolved from the
 * requesting scope.
 */
package com.zalsavel.feature.moneyoperations.list.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AutopaymentsApiProvider__Factory implements Factory<AutopaymentsApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public AutopaymentsApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This call throws, and nothing is built, if no ApiFactory is reachable from this scope or its
    // parents.
    Object param1 =  targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    AutopaymentsApiProvider autopaymentsApiProvider = new AutopaymentsApiProvider(
      (com.zalsavel.base.data.network.ApiFactory) param1);
    return autopaymentsApiProvider;
  }
  /**
   * False flags and a getTargetScope that returns its argument mean a fresh provider per request,
   * built in the caller's scope.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
