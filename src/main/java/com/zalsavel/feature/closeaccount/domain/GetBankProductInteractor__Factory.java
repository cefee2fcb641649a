package com.zalsavel.feature.closeaccount.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates a GetBankProductInteractor from a CloseAccountRepository and a ThreadScheduler, both
 * looked up in the scope it receives and passed to the constructor in that order. Every
 * createInstance call returns a new interactor.
 */
public final class GetBankProductInteractor__Factory implements Factory<GetBankProductInteractor> {
  @Override
  public GetBankProductInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument, so both lookups use the caller's scope.
    Scope target = getTargetScope(scope);
    CloseAccountRepository closeAccountRepository = target.getInstance(CloseAccountRepository.class);
    ThreadScheduler threadScheduler = target.getInstance(ThreadScheduler.class);
    // Both lookups finish before the constructor runs, so if either one throws, no interactor is
    // created.
    return new GetBankProductInteractor(
        closeAccountRepository,
        threadScheduler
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * The singleton flags are false, so no single shared instance is declared.
   */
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
