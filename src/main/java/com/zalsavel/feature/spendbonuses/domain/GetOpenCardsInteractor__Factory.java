/*
 * Creates GetOpenCardsInteractor instances from the CardRepository and ThreadScheduler resolved in
 * the requesting scope. The singleton, scope and releasable queries all answer false, so Toothpick
 * neither caches the interactor nor releases it along with a scope.
 */
package com.zalsavel.feature.spendbonuses.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOpenCardsInteractor__Factory implements Factory<GetOpenCardsInteractor> {
  @Override
  public GetOpenCardsInteractor createInstance(Scope scope) {
    Scope toothpick_injector_scope = getTargetScope(scope);
    return new GetOpenCardsInteractor(toothpick_injector_scope.getInstance(CardRepository.class), toothpick_injector_scope.getInstance(ThreadScheduler.class));
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument keeps resolution in the requesting scope; returning a different scope
    // here would change where both dependencies are looked up.
    return scope;
  }
}
