/*
 * Builds a CardSecureLogRequisitesInteractor for Toothpick by resolving a
 * CardSecureRequisitesRepository and a ThreadScheduler and passing them to the constructor in that
 * order. getTargetScope returns the scope it receives, so lookups start where the request is made.
 * Every annotation flag is false, so Toothpick treats the interactor as unscoped and not a
 * singleton.
 */
package com.zalsavel.feature.requisites.card.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CardSecureLogRequisitesInteractor__Factory implements Factory<CardSecureLogRequisitesInteractor> {
  @Override
  public CardSecureLogRequisitesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups use the one target scope; if either type has no binding reachable from it,
    // Toothpick fails before the constructor runs.
    CardSecureRequisitesRepository cardSecureRequisitesRepository = targetScope.getInstance(CardSecureRequisitesRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new CardSecureLogRequisitesInteractor(cardSecureRequisitesRepository, threadScheduler);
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
