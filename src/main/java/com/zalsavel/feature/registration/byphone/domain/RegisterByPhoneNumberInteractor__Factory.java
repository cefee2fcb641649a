/*
 * Wires RegisterByPhoneNumberInteractor with its two collaborators. createInstance resolves a
 * RegistrationByPhoneRepository and then a ThreadScheduler from the given scope, and passes both
 * to the constructor in that order. The flag methods all report false, so each request runs
 * createInstance again rather than reusing a cached instance.
 */
package com.zalsavel.feature.registration.byphone.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class RegisterByPhoneNumberInteractor__Factory implements Factory<RegisterByPhoneNumberInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public RegisterByPhoneNumberInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository type is RegistrationByPhoneRepository from this package, not the common
    // registration repository.
    RegistrationByPhoneRepository registrationRepository = targetScope.getInstance(RegistrationByPhoneRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new RegisterByPhoneNumberInteractor(registrationRepository, threadScheduler);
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
