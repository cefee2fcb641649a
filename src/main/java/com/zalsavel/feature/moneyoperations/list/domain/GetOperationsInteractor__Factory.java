/*
 * Builds GetOperationsInteractor for Toothpick from three dependencies taken from the injection
 * scope: a ThreadScheduler, the MoneyOperationsRepository and a MoneyOperationsPaginator from
 * another package.
 */
package com.zalsavel.feature.moneyoperations.list.domain;

import com.zalsavel.feature.domain.moneyoperations.paginator.MoneyOperationsPaginator;
import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOperationsInteractor__Factory implements Factory<GetOperationsInteractor> {
  @Override
  public GetOperationsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All three lookups use the scope returned by getTargetScope, the caller's own. They reach the
    // constructor as scheduler, repository, paginator to match its parameters.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    MoneyOperationsRepository moneyOperationsRepository = targetScope.getInstance(MoneyOperationsRepository.class);
    MoneyOperationsPaginator moneyOperationsPaginator = targetScope.getInstance(MoneyOperationsPaginator.class);
    return new GetOperationsInteractor(threadScheduler, moneyOperationsRepository, moneyOperationsPaginator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false the interactor itself is unscoped. Whether the paginator instance is
   * shared depends on that type's own binding, not on this factory.
   */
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
