/*
 * Creates GooglePaymentInteractor objects for Toothpick. The ThreadScheduler is looked up first
 * and the TransferCardToCardRepository second, which matches this constructor's parameter order.
 * Sibling interactors in this package take the repository first. All annotation flags are false.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GooglePaymentInteractor__Factory implements Factory<GooglePaymentInteractor> {
  @Override public GooglePaymentInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    // The variable named parentImpl holds the scheduler here, not the repository. The local names
    // follow lookup position rather than type.
    parentImpl = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    Object parentImpl_TransferCardToCardRepository;
    parentImpl_TransferCardToCardRepository = (TransferCardToCardRepository) targetScope.getInstance(TransferCardToCardRepository.class);
        // The arguments are passed in lookup order, scheduler first. Reordering the lookups means
        // reordering these arguments as well.
        return new GooglePaymentInteractor(
          (ThreadScheduler) parentImpl,
          (TransferCardToCardRepository) parentImpl_TransferCardToCardRepository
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
