/*
 * Produces GetAccountInteractor instances for toothpick. It resolves a ThreadScheduler and an
 * AccountsRepository, the latter from the legacy repository package, from the scope passed in. It
 * then constructs the interactor from them.
 */
package com.zalsavel.feature.credit.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.AccountsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAccountInteractor__Factory implements Factory<GetAccountInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetAccountInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler mainThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    AccountsRepository accountsRepository = targetScope.getInstance(AccountsRepository.class);
    // The scheduler comes before the repository here, the reverse of several other factories,
    // because the arguments must follow this constructor's own parameter order.
    return new GetAccountInteractor(mainThreadScheduler, accountsRepository);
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
    // False means the type is not bound to any named scope, so it can be built from whichever
    // scope requests it.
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
