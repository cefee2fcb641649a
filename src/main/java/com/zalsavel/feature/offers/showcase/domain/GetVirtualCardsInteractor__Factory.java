/*
 * Builds GetVirtualCardsInteractor for Toothpick from a ThreadScheduler and an
 * OfferVirtualCardsRepository resolved from the scope it is given. The repository is requested by
 * the OfferVirtualCardsRepository type, so what the interactor receives depends on how that type
 * is bound in the scope chain. The flags and target scope follow the same unscoped defaults as the
 * sibling factories.
 */
package com.zalsavel.feature.offers.showcase.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetVirtualCardsInteractor__Factory implements Factory<GetVirtualCardsInteractor> {
  @Override
  public GetVirtualCardsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    OfferVirtualCardsRepository offerVirtualCardsRepository = (OfferVirtualCardsRepository) targetScope.getInstance(OfferVirtualCardsRepository.class);
    GetVirtualCardsInteractor getVirtualCardsInteractor = new GetVirtualCardsInteractor(threadScheduler, offerVirtualCardsRepository);
    return getVirtualCardsInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
