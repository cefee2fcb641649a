/*
 * Creates GetSuggestionsInteractor objects for Toothpick. createInstance looks up a
 * TransferCardToCardRepository and then a ThreadScheduler in the scope it is given, and passes
 * them to the constructor in that order. Every flag method returns false, so nothing marks the
 * class as scoped, singleton or releasable.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetSuggestionsInteractor__Factory implements Factory<GetSuggestionsInteractor> {
  @Override public GetSuggestionsInteractor createInstance(Scope scope) {
    // getTargetScope returns the scope it is given, so both dependencies must be resolvable from
    // that scope or its parents.
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    // If the binding supplies an object of another type, this cast throws a ClassCastException
    // before the interactor is built.
    parentImpl = (TransferCardToCardRepository) targetScope.getInstance(TransferCardToCardRepository.class);
    Object parentImpl_ThreadScheduler;
    parentImpl_ThreadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
        return new GetSuggestionsInteractor(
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
