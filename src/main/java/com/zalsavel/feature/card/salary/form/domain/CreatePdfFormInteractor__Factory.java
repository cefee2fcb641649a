/*
 * Builds a CreatePdfFormInteractor for Toothpick from a RegistrationFeature, a
 * SalaryCardFormRepository and a ThreadScheduler, each resolved from the requesting scope. The
 * repository is asked for by its SalaryCardFormRepository type, so the scope decides which
 * implementation is used. Every flag returns false, leaving the interactor unscoped and not a
 * singleton.
 */
package com.zalsavel.feature.card.salary.form.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link CreatePdfFormInteractor}: each constructor argument is looked up in the given scope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CreatePdfFormInteractor__Factory implements Factory<CreatePdfFormInteractor> {
  @Override
  public CreatePdfFormInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.api.registration.RegistrationFeature registrationFeature = targetScope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class);
    com.zalsavel.feature.card.salary.form.domain.SalaryCardFormRepository salaryCardFormRepository = targetScope.getInstance(com.zalsavel.feature.card.salary.form.domain.SalaryCardFormRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The three values reach the constructor in its parameter order: registration feature, then
    // repository, then scheduler.
    return new CreatePdfFormInteractor(registrationFeature, salaryCardFormRepository, threadScheduler);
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
}
