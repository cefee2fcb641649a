/*
 * Creates an NfcCardInteractor from a ThreadScheduler and an RxNfc, both looked up eagerly in the
 * requesting scope.
 */
package com.zalsavel.feature.nfc.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.nfc.RxNfc;

import toothpick.Factory;
import toothpick.Scope;

public final class NfcCardInteractor__Factory implements Factory<NfcCardInteractor> {
  @Override
  public NfcCardInteractor createInstance(Scope scope) {
    // Both lookups go through the same target scope and run before the constructor,
    // ThreadScheduler first; if either cannot be resolved there, creation stops before any
    // interactor exists.
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    RxNfc rxNfc = targetScope.getInstance(RxNfc.class);
    return new NfcCardInteractor(threadScheduler, rxNfc);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
