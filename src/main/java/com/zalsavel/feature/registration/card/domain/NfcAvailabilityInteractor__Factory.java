/*
 * Builds NfcAvailabilityInteractor from a ThreadScheduler and an RxNfc instance, both resolved
 * from the scope given to createInstance. All flag methods return false, so the interactor has no
 * target scope and is not held as a singleton.
 */
package com.zalsavel.feature.registration.card.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.nfc.RxNfc;

import toothpick.Factory;
import toothpick.Scope;

public final class NfcAvailabilityInteractor__Factory implements Factory<NfcAvailabilityInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public NfcAvailabilityInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // RxNfc comes from a library package, so a binding or factory visible to this scope must
    // supply it.
    RxNfc rxNfc = targetScope.getInstance(RxNfc.class);
    return new NfcAvailabilityInteractor(threadScheduler, rxNfc);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
