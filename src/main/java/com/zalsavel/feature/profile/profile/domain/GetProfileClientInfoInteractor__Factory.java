/*
 * Creates GetProfileClientInfoInteractor objects for Toothpick. createInstance resolves four
 * dependencies, the user info repository, registration feature, resource reader and thread
 * scheduler, from one scope and passes them to the constructor in that order, returning a new
 * object on each call.
 */
package com.zalsavel.feature.profile.profile.domain;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
public final class GetProfileClientInfoInteractor__Factory implements Factory<GetProfileClientInfoInteractor> {
  @Override
  public GetProfileClientInfoInteractor createInstance(Scope scope) {
    // The target scope is fetched once and reused, so all four lookups go to the same scope, which
    // here is simply the caller's scope.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.domain.repository.UserInfoRepository userInfoRepository = (com.zalsavel.legacy.domain.repository.UserInfoRepository) targetScope.getInstance(com.zalsavel.legacy.domain.repository.UserInfoRepository.class)
        ;
    com.zalsavel.feature.api.registration.RegistrationFeature registrationFeature = (com.zalsavel.feature.api.registration.RegistrationFeature) targetScope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class)
        ;
    com.zalsavel.library.resources.ResourceReader resourceReader = (com.zalsavel.library.resources.ResourceReader) targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class)
        ;
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class)
        ;
    // Arguments are positional and must match the constructor's parameter order; any failed lookup
    // above has already thrown, so a partly built interactor is never returned.
    return new GetProfileClientInfoInteractor(userInfoRepository, registrationFeature, resourceReader, threadScheduler);
	}

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

}
