/*
 * Builds a GetOnlineSupportCallStateInteractor for Toothpick from an OnlineSupportCallModel and a
 * ThreadScheduler, both fetched from the scope the request comes from.
 */
package com.zalsavel.feature.call.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.call.domain.OnlineSupportCallModel;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOnlineSupportCallStateInteractor__Factory implements Factory<GetOnlineSupportCallStateInteractor> {
  @Override public GetOnlineSupportCallStateInteractor createInstance(Scope scope) {
    // The target scope is resolved once and reused, and since getTargetScope returns its argument,
    // both lookups run against the requesting scope.
    Scope targetScope = getTargetScope(scope);
    OnlineSupportCallModel onlineSupportCallModel = targetScope.getInstance(OnlineSupportCallModel.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetOnlineSupportCallStateInteractor(onlineSupportCallModel, threadScheduler);
  }

  /**
   * All five annotation queries return false, so Toothpick creates a new interactor on each
   * request instead of caching one.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
