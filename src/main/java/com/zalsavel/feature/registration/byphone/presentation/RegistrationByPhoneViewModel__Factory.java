/*
 * Assembles RegistrationByPhoneViewModel from four collaborators resolved from one scope: the
 * phone registration interactor, the local navigator, the analytics handler and a
 * RegistrationByPhoneStateFactory. They are looked up in that order and passed to the constructor
 * in the same order. All flag methods return false, so the view model is unscoped and rebuilt on
 * each request.
 */
package com.zalsavel.feature.registration.byphone.presentation;

import com.zalsavel.feature.registration.byphone.analytics.RegistrationByPhoneAnalyticsHandler;
import com.zalsavel.feature.registration.byphone.domain.RegisterByPhoneNumberInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class RegistrationByPhoneViewModel__Factory implements Factory<RegistrationByPhoneViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public RegistrationByPhoneViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup may lead to further lookups. Without an explicit binding, the interactor comes
    // from RegisterByPhoneNumberInteractor__Factory, which itself resolves a repository and a
    // ThreadScheduler.
    RegisterByPhoneNumberInteractor registerByPhoneNumberInteractor = targetScope.getInstance(RegisterByPhoneNumberInteractor.class);
    LocalRegistrationByPhoneNavigator localRegistrationByPhoneNavigator = targetScope.getInstance(LocalRegistrationByPhoneNavigator.class);
    RegistrationByPhoneAnalyticsHandler registrationByPhoneAnalyticsHandler = targetScope.getInstance(RegistrationByPhoneAnalyticsHandler.class);
    RegistrationByPhoneStateFactory registrationByPhoneStateFactory = targetScope.getInstance(RegistrationByPhoneStateFactory.class);
    return new RegistrationByPhoneViewModel(registerByPhoneNumberInteractor, localRegistrationByPhoneNavigator, registrationByPhoneAnalyticsHandler, registrationByPhoneStateFactory);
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
