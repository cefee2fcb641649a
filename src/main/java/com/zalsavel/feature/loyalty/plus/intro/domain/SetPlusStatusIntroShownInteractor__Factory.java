/*
 * Builds a SetPlusStatusIntroShownInteractor for the Toothpick injector. createInstance pulls a
 * PlusStatusRepository, a RegistrationFeature and a ThreadScheduler from the scope and passes them
 * to the interactor in constructor order. getTargetScope keeps every lookup in the scope the
 * caller supplied. The annotation flags are all false, so Toothpick does not cache the result, and
 * each request builds a new interactor.
 */
package com.zalsavel.feature.loyalty.plus.intro.domain;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.loyalty.plus.intro.data.PlusStatusRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SetPlusStatusIntroShownInteractor__Factory implements Factory<SetPlusStatusIntroShownInteractor> {
  @Override
  public SetPlusStatusIntroShownInteractor createInstance(Scope scope) {
    // The scope is resolved once here so that the three lookups below all read from the same
    // scope.
    Scope targetScope = getTargetScope(scope);
    PlusStatusRepository plusStatusRepository = targetScope.getInstance(PlusStatusRepository.class);
    RegistrationFeature registrationFeature = targetScope.getInstance(RegistrationFeature.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new SetPlusStatusIntroShownInteractor(plusStatusRepository, registrationFeature, threadScheduler);
  }

  /**
   * Returning the argument unchanged means dependencies come from the requesting scope, not from a
   * narrower or wider one.
   */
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
