/*
 * Builds a GetActiveOrdersInteractor for Toothpick by asking the requesting scope for an orders
 * repository and a thread scheduler, then passing both to the constructor. The scope is used as
 * given, and every annotation flag reports false, so this factory adds no scoping or caching of
 * its own.
 */
package com.zalsavel.feature.currencyexchange.orders.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetActiveOrdersInteractor__Factory implements Factory<GetActiveOrdersInteractor> {
  @Override
  public GetActiveOrdersInteractor createInstance(Scope scope) {
    // getTargetScope returns the caller's scope unchanged, so both lookups below start in that
    // scope and follow Toothpick's usual search of its parents.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersRepository currencyExchangeOrdersRepository = targetScope.getInstance(com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Arguments follow the constructor's order, repository before scheduler; if either lookup
    // above throws, the exception leaves this method before any interactor is built.
    return new GetActiveOrdersInteractor(currencyExchangeOrdersRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Toothpick reads these five flags when deciding how to scope and cache what the factory
   * returns; all false means neither singleton nor releasable handling applies.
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
