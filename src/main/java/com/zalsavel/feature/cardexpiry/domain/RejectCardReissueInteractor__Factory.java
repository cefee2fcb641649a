/*
 * Tells Toothpick how to build a RejectCardReissueInteractor. createInstance takes the same three
 * dependencies as the expiring-cards interactor (card repository, card expiry repository and
 * thread scheduler) from the scope it receives and passes them to the constructor. The scope is
 * used unchanged, and with all annotation flags false this factory marks no singleton, scope or
 * releasable behaviour.
 */
package com.zalsavel.feature.cardexpiry.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class RejectCardReissueInteractor__Factory implements Factory<RejectCardReissueInteractor> {
  @Override
  public RejectCardReissueInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The resolution order follows the constructor's parameters. If any lookup throws, the later
    // ones are skipped and nothing is constructed.
    CardRepository cardRepository = targetScope.getInstance(CardRepository.class);
    CardExpiryRepository cardExpiryRepository = targetScope.getInstance(CardExpiryRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new RejectCardReissueInteractor(cardRepository, cardExpiryRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
