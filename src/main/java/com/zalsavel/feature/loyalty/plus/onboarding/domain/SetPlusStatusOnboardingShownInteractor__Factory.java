/*
 * Builds SetPlusStatusOnboardingShownInteractor for Toothpick. It resolves a PlusStatusRepository,
 * a RegistrationFeature and a ThreadScheduler from one scope and passes them to the constructor in
 * that order. This is the same dependency set the intro interactor uses, including the repository
 * from the intro data package. No annotation flag is set, so nothing is cached between requests.
 */
package com.zalsavel.feature.loyalty.plus.onboarding.domain;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.loyalty.plus.intro.data.PlusStatusRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SetPlusStatusOnboardingShownInteractor__Factory implements Factory<SetPlusStatusOnboardingShownInteractor> {
  @Override
  public SetPlusStatusOnboardingShownInteractor createInstance(Scope scope) {
    // Caching the scope in a local ensures that all three dependencies come from the same place.
    Scope targetScope = getTargetScope(scope);
    PlusStatusRepository plusStatusRepository = targetScope.getInstance(PlusStatusRepository.class);
    RegistrationFeature registrationFeature = targetScope.getInstance(RegistrationFeature.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new SetPlusStatusOnboardingShownInteractor(plusStatusRepository, registrationFeature, threadScheduler);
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
