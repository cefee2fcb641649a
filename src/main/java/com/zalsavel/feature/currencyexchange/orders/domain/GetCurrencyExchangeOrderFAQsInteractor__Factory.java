/*
 * Creates a GetCurrencyExchangeOrderFAQsInteractor from the same two dependencies the
 * active-orders interactor uses, an orders repository and a thread scheduler, both fetched from
 * the scope Toothpick passes in. No target scope is chosen beyond the caller's, and no singleton,
 * releasable or scope flag is set.
 */
package com.zalsavel.feature.currencyexchange.orders.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCurrencyExchangeOrderFAQsInteractor__Factory implements Factory<GetCurrencyExchangeOrderFAQsInteractor> {
  @Override
  public GetCurrencyExchangeOrderFAQsInteractor createInstance(Scope scope) {
    // Lookups run against the caller's scope, since getTargetScope hands it back untouched.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersRepository currencyExchangeOrdersRepository = targetScope.getInstance(com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Repository then scheduler, matching the constructor; a failed lookup propagates before
    // construction.
    return new GetCurrencyExchangeOrderFAQsInteractor(currencyExchangeOrdersRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With this and the remaining flags false, Toothpick treats the result as unscoped and uncached
   * by annotation.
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
