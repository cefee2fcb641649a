/*
 * Creates ValidateInteractor objects for Toothpick. It looks up a TransferCardToCardRepository and
 * then a ThreadScheduler in the requesting scope and passes them to the constructor in that order.
 * Every annotation flag returns false, so the class is treated as unscoped and not as a singleton.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ValidateInteractor__Factory implements Factory<ValidateInteractor> {
  @Override public ValidateInteractor createInstance(Scope scope) {
    // Lookups use the scope passed in, so both the repository and the scheduler must be bound
    // there or in a parent scope.
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    parentImpl = (TransferCardToCardRepository) targetScope.getInstance(TransferCardToCardRepository.class);
    Object parentImpl_ThreadScheduler;
    // The scheduler is looked up second to match the constructor's second parameter. A binding of
    // another type throws a ClassCastException at this cast.
    parentImpl_ThreadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
        return new ValidateInteractor(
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
