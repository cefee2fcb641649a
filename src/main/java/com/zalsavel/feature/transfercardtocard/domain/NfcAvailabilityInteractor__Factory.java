/*
 * Creates NfcAvailabilityInteractor objects for Toothpick. createInstance looks up a
 * ThreadScheduler and then an RxNfc from com.zalsavel.library.nfc, and passes them to the
 * constructor in that order. It is the only factory here that does not need
 * TransferCardToCardRepository. All annotation flags are false.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NfcAvailabilityInteractor__Factory implements Factory<NfcAvailabilityInteractor> {
  @Override public NfcAvailabilityInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    parentImpl = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    Object parentImpl_RxNfc;
    // RxNfc is written with its full package name because it is not imported. It must be bound in
    // the requesting scope chain, or the lookup cannot be satisfied.
    parentImpl_RxNfc = (com.zalsavel.library.nfc.RxNfc) targetScope.getInstance(com.zalsavel.library.nfc.RxNfc.class);
        return new NfcAvailabilityInteractor(
          (ThreadScheduler) parentImpl,
          (com.zalsavel.library.nfc.RxNfc) parentImpl_RxNfc
    );
  }

  /**
   * Both lookups run against the caller's scope, since it is returned unchanged.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
