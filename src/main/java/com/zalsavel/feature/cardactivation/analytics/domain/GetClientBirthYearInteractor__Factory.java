/*
 * Builds a GetClientBirthYearInteractor for Toothpick from two dependencies taken from the
 * requesting scope: a RegistrationFeature and a ThreadScheduler. They are passed to the
 * constructor in that order. No flag marks the result as singleton, releasable or scoped.
 */
package com.zalsavel.feature.cardactivation.analytics.domain;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetClientBirthYearInteractor__Factory implements Factory<GetClientBirthYearInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetClientBirthYearInteractor createInstance(Scope scope) {
    RegistrationFeature registrationFeature = getTargetScope(scope).getInstance(RegistrationFeature.class);
    // The ThreadScheduler is resolved separately from the RegistrationFeature. The argument order
    // to the constructor must match its parameter order, with the feature first and the scheduler
    // second.
    ThreadScheduler threadScheduler = getTargetScope(scope).getInstance(ThreadScheduler.class);
    return new GetClientBirthYearInteractor(registrationFeature
    , threadScheduler
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is the one used for both lookups above.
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
  public boolean hasProvidesSingletonAnnotation() {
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
