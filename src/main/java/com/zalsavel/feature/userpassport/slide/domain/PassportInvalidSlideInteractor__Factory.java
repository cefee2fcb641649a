/*
 * Builds a PassportInvalidSlideInteractor for Toothpick, resolving a UserPassportRepository and a
 * RegistrationFeature from the requesting scope and passing them to the constructor in that order.
 * With getTargetScope returning its argument and every flag false, the interactor is created where
 * requested and carries no scope or singleton marking.
 */
package com.zalsavel.feature.userpassport.slide.domain;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.userpassport.domain.UserPassportRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class PassportInvalidSlideInteractor__Factory implements Factory<PassportInvalidSlideInteractor> {
  @Override
  public PassportInvalidSlideInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies come from the same target scope, so each must be bound there or in one of
    // its parents.
    UserPassportRepository userPassportRepository = targetScope.getInstance(UserPassportRepository.class);
    RegistrationFeature registrationFeature = targetScope.getInstance(RegistrationFeature.class);
    return new PassportInvalidSlideInteractor(userPassportRepository, registrationFeature);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
