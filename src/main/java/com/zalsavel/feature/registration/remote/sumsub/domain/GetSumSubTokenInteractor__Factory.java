/*
 * Creates a GetSumSubTokenInteractor for Toothpick from the RemoteRegistrationRepository and
 * ThreadScheduler bound in the requesting scope, and passes them in constructor order. All
 * has-methods return false.
 */
package com.zalsavel.feature.registration.remote.sumsub.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of GetSumSubTokenInteractor, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class GetSumSubTokenInteractor__Factory implements Factory<com.zalsavel.feature.registration.remote.sumsub.domain.GetSumSubTokenInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.remote.sumsub.domain.GetSumSubTokenInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved by its type. If the scope has nothing bound for it, getInstance
    // fails and no interactor is created.
    com.zalsavel.feature.registration.common.domain.repository.RemoteRegistrationRepository param1 = targetScope.getInstance(com.zalsavel.feature.registration.common.domain.repository.RemoteRegistrationRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.registration.remote.sumsub.domain.GetSumSubTokenInteractor(param1, param2);
  }

  /**
   * The scope is returned unchanged, so the lookups and the new instance both belong to the scope
   * that made the request.
   */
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

  /**
   * Returning false means there is no releasable marking for Toothpick to act on.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
}
