/*
 * Produces a RenameCreditInteractor for toothpick. It resolves a ThreadScheduler and a
 * CreditsRepository from the scope passed in and constructs the interactor with the scheduler
 * first. No scope or singleton flag is declared.
 */
package com.zalsavel.feature.credit.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class RenameCreditInteractor__Factory implements Factory<RenameCreditInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public RenameCreditInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler mainThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    CreditsRepository creditsRepository = targetScope.getInstance(CreditsRepository.class);
    // The argument order must track this constructor; it differs from the archive and cancel
    // factories, which pass the repository first.
    return new RenameCreditInteractor(mainThreadScheduler, creditsRepository);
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
    // Returning false means no single shared RenameCreditInteractor is kept by the injector.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
