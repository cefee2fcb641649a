/*
 * Builds a FetchInterestRatesAccumulationInteractor for Toothpick from a thread scheduler, the
 * interest rate repository and the registration feature, all three resolved from the scope that
 * getTargetScope returns and passed to the constructor in that order. The annotation methods all
 * report false, so Toothpick keeps no shared instance.
 */
package com.zalsavel.feature.openaccumulation.domain.interestrate;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchInterestRatesAccumulationInteractor__Factory implements Factory<FetchInterestRatesAccumulationInteractor> {
  @Override
  public FetchInterestRatesAccumulationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    InterestRateRepository interestRateRepository = targetScope.getInstance(InterestRateRepository.class);
    RegistrationFeature registrationFeature = targetScope.getInstance(RegistrationFeature.class);
    // The registration feature is resolved in the same scope as the other two dependencies, so
    // that scope must be able to provide it for creation to succeed.
    return new FetchInterestRatesAccumulationInteractor(threadScheduler, interestRateRepository, registrationFeature);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    // False here means the interactor is not bound to a particular scope and can be created from
    // whichever scope asks for it.
    return false;
  }
}
