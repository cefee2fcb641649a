/*
 * Creates a GetPhoneInteractor for Toothpick by resolving a ThreadScheduler and a
 * UserInfoRepository from the target scope and passing them to its constructor. The target scope
 * is the scope passed in. Each flag method returns false, so the factory marks no singleton, scope
 * or releasable behaviour, and each call builds a new interactor.
 */
package com.zalsavel.feature.offers.recall.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPhoneInteractor__Factory implements Factory<com.zalsavel.feature.offers.recall.domain.GetPhoneInteractor> {
  @Override
  public com.zalsavel.feature.offers.recall.domain.GetPhoneInteractor createInstance(Scope scope) {
    // Resolving the target scope once lets both dependency lookups share one scope reference.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.legacy.domain.repository.UserInfoRepository userInfoRepository = targetScope.getInstance(com.zalsavel.legacy.domain.repository.UserInfoRepository.class);
    return new com.zalsavel.feature.offers.recall.domain.GetPhoneInteractor(threadScheduler, userInfoRepository);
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
