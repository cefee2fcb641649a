/*
 * Creates IsCardIssuedByOpenBankInteractor objects for Toothpick from a single dependency, the
 * TransferCardToCardRepository found in the requesting scope. No ThreadScheduler is needed. All
 * annotation flags report false, so nothing marks the class as scoped or singleton.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class IsCardIssuedByOpenBankInteractor__Factory implements Factory<IsCardIssuedByOpenBankInteractor> {
  @Override public IsCardIssuedByOpenBankInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    // The repository must be bound in this scope or one of its parents. A binding of another type
    // fails at this cast.
    parentImpl = (TransferCardToCardRepository) targetScope.getInstance(TransferCardToCardRepository.class);
        return new IsCardIssuedByOpenBankInteractor(
          (TransferCardToCardRepository) parentImpl
    );
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The flag methods return false together, so the class is treated as an ordinary unscoped
   * dependency.
   */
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
