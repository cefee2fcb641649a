/*
 * Provides Toothpick with an interactor built from one RegistrationFeature looked up in the given
 * scope. It is the only factory in this package that takes no MoneyOperationsRepository.
 */
package com.zalsavel.feature.moneyoperations.list.domain;

import com.zalsavel.feature.api.registration.RegistrationFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class IsOpenbankDefaultSbpBankInteractor__Factory implements Factory<IsOpenbankDefaultSbpBankInteractor> {
  @Override
  public IsOpenbankDefaultSbpBankInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RegistrationFeature registrationFeature = targetScope.getInstance(RegistrationFeature.class);
    return new IsOpenbankDefaultSbpBankInteractor(registrationFeature);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags return false, so the interactor is not cached as a singleton and is not bound to a
   * scope.
   */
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
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
