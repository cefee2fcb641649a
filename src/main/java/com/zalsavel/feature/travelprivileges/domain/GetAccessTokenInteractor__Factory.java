/*
 * Creates GetAccessTokenInteractor from one TravelPrivilegesRepository taken from the requesting
 * scope. Unlike the fetch interactor, it takes no ThreadScheduler.
 */
package com.zalsavel.feature.travelprivileges.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAccessTokenInteractor__Factory implements Factory<GetAccessTokenInteractor> {

  @Override
  @SuppressWarnings({"CheckReturnValue"})
  public GetAccessTokenInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the same repository type the fetch interactor resolves, so both read whatever the
    // scope binds for TravelPrivilegesRepository.
    com.zalsavel.feature.travelprivileges.domain.TravelPrivilegesRepository parameter = targetScope.getInstance(com.zalsavel.feature.travelprivileges.domain.TravelPrivilegesRepository.class);
    return new GetAccessTokenInteractor(parameter);
  }

  @Override
  @SuppressWarnings({"CheckReturnValue"})
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so each request constructs a new interactor.
   */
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
