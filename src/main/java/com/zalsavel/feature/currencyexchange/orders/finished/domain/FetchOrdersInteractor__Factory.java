/*
 * Assembles a FetchOrdersInteractor for Toothpick from four scope lookups: the orders repository,
 * a paginator, the orders storage and the thread scheduler. It is the only factory here that
 * combines repository, paginator and storage in one object. Lookups go to the caller's scope
 * unchanged, and every annotation flag is false, so whether collaborators are shared depends
 * entirely on the scope's bindings.
 */
package com.zalsavel.feature.currencyexchange.orders.finished.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchOrdersInteractor__Factory implements Factory<FetchOrdersInteractor> {
  @Override
  public FetchOrdersInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument, so all four getInstance calls start in the requesting
    // scope.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersRepository currencyExchangeOrdersRepository = targetScope.getInstance(com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersRepository.class);
    // The paginator is resolved separately from the repository; nothing here ties the two to one
    // another beyond being passed into the same constructor.
    com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersPaginator currencyExchangeOrdersPaginator = targetScope.getInstance(com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersPaginator.class);
    // Same storage type GetOrderInteractor__Factory asks for; a shared instance reaches both only
    // when the scope binds CurrencyExchangeOrdersStorage to a single object.
    com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersStorage currencyExchangeOrdersStorage = targetScope.getInstance(com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersStorage.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Four arguments in constructor order: repository, paginator, storage, scheduler. A throw from
    // any lookup stops construction.
    return new FetchOrdersInteractor(currencyExchangeOrdersRepository, currencyExchangeOrdersPaginator, currencyExchangeOrdersStorage, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Flags all false, so Toothpick applies no singleton, releasable or scope handling here.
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
