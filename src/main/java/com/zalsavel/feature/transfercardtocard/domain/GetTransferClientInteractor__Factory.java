/*
 * Creates GetTransferClientInteractor objects for Toothpick by looking up a
 * TransferCardToCardRepository and a ThreadScheduler in the requesting scope and passing both to
 * the constructor. No scope, singleton or releasable annotation is reported, so Toothpick treats
 * the class as unscoped.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetTransferClientInteractor__Factory implements Factory<GetTransferClientInteractor> {
  @Override public GetTransferClientInteractor createInstance(Scope scope) {
    // The scope that asked for the instance is also the one used for lookups, so the bindings
    // visible there decide which repository and scheduler are used.
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    parentImpl = (TransferCardToCardRepository) targetScope.getInstance(TransferCardToCardRepository.class);
    Object parentImpl_ThreadScheduler;
    parentImpl_ThreadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
        return new GetTransferClientInteractor(
          (TransferCardToCardRepository) parentImpl,
          (ThreadScheduler) parentImpl_ThreadScheduler
    );
  }

  /**
   * The instance is not tied to a fixed ancestor scope. It is placed wherever the request came
   * from.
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
