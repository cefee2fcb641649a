/*
 * Builds GetPromoCardsInteractor for Toothpick injection, taking the same two dependencies as the
 * single-card interactor: a CardShowcaseRepository and a ThreadScheduler, looked up in the scope
 * passed in. CardShowcaseViewModel__Factory requests this class, so building the view model
 * triggers this factory first. All annotation flags return false, so the factory declares no
 * scope, singleton or releasable behaviour.
 */
package com.zalsavel.feature.cardshowcase.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPromoCardsInteractor__Factory implements Factory<GetPromoCardsInteractor> {
  @Override
  public GetPromoCardsInteractor createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    CardShowcaseRepository cardShowcaseRepository = parentScope.getInstance(CardShowcaseRepository.class);
    ThreadScheduler threadScheduler = parentScope.getInstance(ThreadScheduler.class);
    GetPromoCardsInteractor getPromoCardsInteractor = new GetPromoCardsInteractor(cardShowcaseRepository,threadScheduler);
    return getPromoCardsInteractor;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
