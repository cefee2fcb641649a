/*
 * Builds a StoreUserInfoInteractor whose two collaborators, a UserInfoRepository and a
 * MetricsRepository, are taken from the Toothpick scope at creation time.
 */
package com.zalsavel.legacy.domain.interactor.user;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.legacy.domain.interactor.user.StoreUserInfoInteractor} to help Toothpick creating scoped instances.
 */
@SuppressWarnings("unused")
public final class StoreUserInfoInteractor__Factory implements Factory<StoreUserInfoInteractor> {

  @Override
  public StoreUserInfoInteractor createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so both dependencies come from the caller's
    // scope.
    scope = getTargetScope(scope);
    // Lookups run in argument order, user info repository first; if either getInstance call
    // throws, no interactor is constructed.
    com.zalsavel.legacy.domain.interactor.user.StoreUserInfoInteractor ret = new com.zalsavel.legacy.domain.interactor.user.StoreUserInfoInteractor(scope.getInstance(com.zalsavel.legacy.domain.repository.UserInfoRepository.class), scope.getInstance(com.zalsavel.legacy.domain.repository.MetricsRepository.class));
    return ret;
  }
  
  
  /**
   * With every flag false, each request yields a fresh interactor.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
