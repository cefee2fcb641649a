/*
 * Constructs RegisterWithCardNumberInteractor from a RegistrationRepository and a ThreadScheduler
 * looked up in the given scope, and passes them to the constructor in that order. The scope is
 * used unchanged and every annotation flag returns false.
 */
package com.zalsavel.feature.registration.card.domain;

import com.zalsavel.feature.registration.common.domain.repository.RegistrationRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class RegisterWithCardNumberInteractor__Factory implements Factory<RegisterWithCardNumberInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public RegisterWithCardNumberInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Unlike the phone flow's interactor, this one takes RegistrationRepository from the common
    // registration domain package rather than a repository specific to its feature.
    RegistrationRepository registrationRepository = targetScope.getInstance(RegistrationRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new RegisterWithCardNumberInteractor(registrationRepository, threadScheduler);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
