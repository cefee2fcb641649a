/*
 * Builds GetMoneyConversionLiveInteractor for Toothpick. From the requesting scope it resolves a
 * DepositParametersRepository, an ExchangeRatesRepository, a DepositProductRepository and a
 * MoneyConversionRepository, then a ThreadScheduler, and passes all five to the constructor in
 * that order. It mixes repositories from the deposit data layer with the exchange-rates domain, so
 * the scope it runs in must reach bindings for both features. All flags return false, leaving the
 * interactor unscoped and uncached.
 */
package com.zalsavel.feature.opendeposit.domain.moneyoperations;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"ALL", "AnonymousInnerClassMayBeStatic", "Anonymous2MethodRef", "Convert2MethodRef", "RedundantTypeArguments", "LoggingSimilarMessage"})
public final class GetMoneyConversionLiveInteractor__Factory implements Factory<GetMoneyConversionLiveInteractor> {
  @Override
  public GetMoneyConversionLiveInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository p0 = targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository.class);
    // This is the only repository here from outside the opendeposit packages; it is resolved after
    // the parameters repository and before the product repository.
    com.zalsavel.feature.exchangerates.domain.ExchangeRatesRepository p1 = targetScope.getInstance(com.zalsavel.feature.exchangerates.domain.ExchangeRatesRepository.class);
    com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository p2 = targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository.class);
    com.zalsavel.feature.opendeposit.data.repository.moneyconvesion.MoneyConversionRepository p3 = targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.moneyconvesion.MoneyConversionRepository.class);
    ThreadScheduler p4 = targetScope.getInstance(ThreadScheduler.class);
    return new GetMoneyConversionLiveInteractor(p0, p1, p2, p3, p4);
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
    return false;
  }
}
