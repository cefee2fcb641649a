/*
 * Creates an NfcAvailabilityInteractor for Toothpick by resolving a ThreadScheduler and an RxNfc
 * instance from the requesting scope.
 */
package com.zalsavel.feature.attached.card.add.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a factory of type {@link com.zalsavel.feature.attached.card.add.domain.NfcAvailabilityInteractor}.
 */
public final class NfcAvailabilityInteractor__Factory implements Factory<com.zalsavel.feature.attached.card.add.domain.NfcAvailabilityInteractor> {

  @Override
  public com.zalsavel.feature.attached.card.add.domain.NfcAvailabilityInteractor createInstance(Scope scope) {
     // Lookups go to the caller's scope, which getTargetScope leaves unchanged.
     Scope targetScope = getTargetScope(scope);
    // Resolution order follows the constructor's parameters; if either lookup throws, construction
    // never happens.
    com.zalsavel.legacy.domain.execution.ThreadScheduler param1 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.library.nfc.RxNfc param2 = targetScope.getInstance(com.zalsavel.library.nfc.RxNfc.class);
    // param1 is the scheduler and param2 the RxNfc, matching their constructor positions.
    return new com.zalsavel.feature.attached.card.add.domain.NfcAvailabilityInteractor(param1, param2);
  }

  /**
   * No scope, singleton or releasable flag is set, so the factory returns a new interactor each
   * time and keeps nothing.
   */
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
