/*
 * Builds ValidateSchemeExternallyInteractor objects for Toothpick from a PaymentSchemeRepository
 * and a ThreadScheduler resolved in the requesting scope.
 */
package com.zalsavel.feature.payments.scheme.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ValidateSchemeExternallyInteractor__Factory implements Factory<ValidateSchemeExternallyInteractor> {
  @Override
  public ValidateSchemeExternallyInteractor createInstance(Scope scope) {
    // The refresh and set-params interactors also take this repository type. They get the same
    // object only if the scope's own binding for it is a singleton.
    Scope targetScope = getTargetScope(scope);
    PaymentSchemeRepository paymentSchemeRepository = targetScope.getInstance(PaymentSchemeRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new ValidateSchemeExternallyInteractor(paymentSchemeRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
}
