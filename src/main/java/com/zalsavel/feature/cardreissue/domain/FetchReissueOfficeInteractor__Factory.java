/*
 * Builds FetchReissueOfficeInteractor for Toothpick from a CardRepository and a PoisRepository,
 * both taken from the requesting scope. It is the only one of these factories that does not
 * request a ThreadScheduler.
 */
package com.zalsavel.feature.cardreissue.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.repository.PoisRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FetchReissueOfficeInteractor__Factory implements Factory<FetchReissueOfficeInteractor> {
  /**
   * The two lookups run in the constructor's argument order. A failed lookup throws before the
   * constructor is reached.
   */
  @Override public FetchReissueOfficeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardRepository cardRepository = (CardRepository) targetScope.getInstance(CardRepository.class);
    PoisRepository poisRepository = (PoisRepository) targetScope.getInstance(PoisRepository.class);
    return new FetchReissueOfficeInteractor(cardRepository, poisRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so the injector neither ties the instance to a scope nor keeps it
   * for reuse.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
