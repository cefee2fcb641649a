/*
 * Builds CompleteCreditFormInteractor for Toothpick by pulling its three constructor arguments
 * from the scope it is handed and passing them in constructor order. The target scope is the
 * caller's own scope, and every annotation flag reports false, so Toothpick treats the class as
 * neither scoped, singleton nor releasable.
 */
package com.zalsavel.feature.offers.send.domain;

import com.zalsavel.feature.credit.domain.CreditsRepository;
import com.zalsavel.feature.offers.list.domain.OffersListRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CompleteCreditFormInteractor__Factory implements Factory<CompleteCreditFormInteractor> {
  @Override
  public CompleteCreditFormInteractor createInstance(Scope scope) {
    // Every dependency is resolved from the scope getTargetScope returns, which here is the
    // incoming scope. Any dependency Toothpick cannot supply makes getInstance throw before any
    // object is built.
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    CreditsRepository creditsRepository = (CreditsRepository) targetScope.getInstance(CreditsRepository.class);
    OffersListRepository offersListRepository = (OffersListRepository) targetScope.getInstance(OffersListRepository.class);
    CompleteCreditFormInteractor completeCreditFormInteractor = new CompleteCreditFormInteractor(threadScheduler, creditsRepository, offersListRepository);
    return completeCreditFormInteractor;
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
