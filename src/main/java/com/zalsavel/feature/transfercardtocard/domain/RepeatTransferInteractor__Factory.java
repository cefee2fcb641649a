/*
 * Creates RepeatTransferInteractor objects for Toothpick by looking up a
 * TransferCardToCardRepository and a ThreadScheduler in the requesting scope and passing them to
 * the constructor in that order. Nothing marks the class as scoped, singleton or releasable.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class RepeatTransferInteractor__Factory implements Factory<RepeatTransferInteractor> {
  @Override public RepeatTransferInteractor createInstance(Scope scope) {
    // The lookup scope is the one passed in, because getTargetScope does not redirect to another
    // scope.
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    // The repository is looked up first so that it can be passed as the first constructor
    // argument. A mismatched binding throws a ClassCastException here.
    parentImpl = (TransferCardToCardRepository) targetScope.getInstance(TransferCardToCardRepository.class);
    Object parentImpl_ThreadScheduler;
    parentImpl_ThreadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
        return new RepeatTransferInteractor(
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
