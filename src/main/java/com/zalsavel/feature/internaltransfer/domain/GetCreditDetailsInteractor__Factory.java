/*
 * Builds a GetCreditDetailsInteractor from a CardRepository and a ThreadScheduler taken from the
 * caller's Toothpick scope. Unlike the other interactors in this package, it does not receive the
 * InternalTransferRepository. The two lookups run in constructor order, and with every flag false
 * the interactor is rebuilt on each request.
 */
package com.zalsavel.feature.internaltransfer.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCreditDetailsInteractor__Factory implements Factory<GetCreditDetailsInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetCreditDetailsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope must bind CardRepository for this interactor to be created, even though the other
    // interactors here need only InternalTransferRepository.
    CardRepository repository = targetScope.getInstance(com.zalsavel.feature.card.domain.CardRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    GetCreditDetailsInteractor getCreditDetailsInteractor = new GetCreditDetailsInteractor(repository, threadScheduler);
    return getCreditDetailsInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
