/*
 * Creates a ConfirmPinInteractor on request from a dependency-injection scope, pulling its four
 * collaborators from that scope in a fixed order: authorization feature, registration storage,
 * confirmed-PIN storage and thread scheduler. All five annotation queries return false and
 * getTargetScope returns its argument, so every lookup happens in the caller's scope.
 */
package com.zalsavel.feature.confirmpin.domain;

import com.zalsavel.feature.api.authorization.AuthorizationFeature;
import com.zalsavel.feature.data.storage.pin.ConfirmedPinStorage;
import com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"TypeParameterUnusedInFormals", "unchecked"})
public final class ConfirmPinInteractor__Factory implements Factory<ConfirmPinInteractor> {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public ConfirmPinInteractor createInstance(Scope scope) {
    // getTargetScope is the identity here, so scope_ and scope are the same object.
    final Scope scope_ = getTargetScope(scope);
    AuthorizationFeature authorizationFeature = (AuthorizationFeature) scope_.getInstance(AuthorizationFeature.class);
    RegistrationStorage registrationStorage = (RegistrationStorage) scope_.getInstance(RegistrationStorage.class);
    ConfirmedPinStorage confirmedPinStorage = (ConfirmedPinStorage) scope_.getInstance(ConfirmedPinStorage.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) scope_.getInstance(ThreadScheduler.class);
    // Every dependency is resolved eagerly above, so a missing binding for any of the four stops
    // creation before the constructor runs.
    return new ConfirmPinInteractor(authorizationFeature, registrationStorage, confirmedPinStorage, threadScheduler);
  }
}
