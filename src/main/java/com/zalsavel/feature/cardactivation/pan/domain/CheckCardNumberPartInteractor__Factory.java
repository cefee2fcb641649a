/*
 * Supplies Toothpick with CheckCardNumberPartInteractor instances built from a CardRepository and
 * a ThreadScheduler, both taken from the requesting scope. The repository comes first and the
 * scheduler second, matching the constructor. All flags are false, so no singleton or scope
 * handling is asked for.
 */
package com.zalsavel.feature.cardactivation.pan.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckCardNumberPartInteractor__Factory implements Factory<CheckCardNumberPartInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public CheckCardNumberPartInteractor createInstance(Scope scope) {
    CardRepository repository = getTargetScope(scope).getInstance(CardRepository.class);
    // Both dependencies come from the same scope, the one getTargetScope returns, which is the
    // caller's.
    ThreadScheduler threadScheduler = getTargetScope(scope).getInstance(ThreadScheduler.class);
    return new CheckCardNumberPartInteractor(repository
    , threadScheduler
    );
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
