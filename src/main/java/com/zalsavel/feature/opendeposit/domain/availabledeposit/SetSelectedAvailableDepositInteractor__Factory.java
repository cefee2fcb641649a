/*
 * Constructs SetSelectedAvailableDepositInteractor for Toothpick using the
 * AvailableDepositRepository and ThreadScheduler from the requesting scope. All five annotation
 * queries return false, so every createInstance call returns a new interactor.
 */
package com.zalsavel.feature.opendeposit.domain.availabledeposit;

import com.zalsavel.feature.opendeposit.data.repository.availabledeposit.AvailableDepositRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SetSelectedAvailableDepositInteractor__Factory implements Factory<SetSelectedAvailableDepositInteractor> {

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * False means Toothpick does not keep one instance per scope for this type.
   */
  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public SetSelectedAvailableDepositInteractor createInstance(Scope scope) {
    // targetScope is the same object as scope, since getTargetScope returns its argument.
    Scope targetScope = getTargetScope(scope);
    // If either lookup throws, the exception leaves createInstance before the constructor is
    // invoked.
    AvailableDepositRepository sourceAvailableDepositRepository = targetScope.getInstance(AvailableDepositRepository.class);
    ThreadScheduler sourceThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new SetSelectedAvailableDepositInteractor(sourceAvailableDepositRepository, sourceThreadScheduler);
  }
}
