package com.zalsavel.feature.transferunauth.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates GetTranserLimitsInteractor for Toothpick from a TransferUnauthRepository and a
 * ThreadScheduler taken from the scope passed in, which getTargetScope returns unchanged. Every
 * annotation flag method returns false.
 */
public final class GetTranserLimitsInteractor__Factory implements Factory<GetTranserLimitsInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetTranserLimitsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository binding in the scope decides which object the interactor receives.
    TransferUnauthRepository transferUnauthRepository = (com.zalsavel.feature.transferunauth.domain.TransferUnauthRepository) targetScope.getInstance(com.zalsavel.feature.transferunauth.domain.TransferUnauthRepository.class);
    ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Values are passed in lookup order, repository then scheduler, matching the constructor's
    // parameters.
    return new GetTranserLimitsInteractor(transferUnauthRepository, threadScheduler);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
