/*
 * Creates SamsungPaymentInteractor objects for Toothpick by looking up a
 * TransferCardToCardRepository and then a ThreadScheduler, and passing them to the constructor in
 * that order. Unlike GooglePaymentInteractor, it takes the repository first. Every annotation flag
 * reports false.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SamsungPaymentInteractor__Factory implements Factory<SamsungPaymentInteractor> {
  @Override public SamsungPaymentInteractor createInstance(Scope scope) {
    // Dependencies are looked up in the requesting scope, so that scope or its parents must bind
    // both types.
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    parentImpl = (TransferCardToCardRepository) targetScope.getInstance(TransferCardToCardRepository.class);
    Object parentImpl_ThreadScheduler;
    parentImpl_ThreadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
        return new SamsungPaymentInteractor(
          (TransferCardToCardRepository) parentImpl,
          (ThreadScheduler) parentImpl_ThreadScheduler
    );
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * With the singleton flag false, Toothpick does not mark the class as a singleton.
   */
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
