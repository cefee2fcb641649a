/*
 * Supplies IsEnoughMoneyInteractor to Toothpick: the requesting scope provides a
 * DepositParametersRepository, a DepositProductRepository and a MoneyConversionRepository,
 * followed by a ThreadScheduler, which become the constructor's four arguments in that order. It
 * draws on the same three deposit repositories as the live money-conversion getter but takes no
 * exchange-rates repository.
 */
package com.zalsavel.feature.opendeposit.domain.moneyoperations;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"ALL", "AnonymousInnerClassMayBeStatic", "Anonymous2MethodRef", "Convert2MethodRef", "RedundantTypeArguments", "LoggingSimilarMessage"})
public final class IsEnoughMoneyInteractor__Factory implements Factory<IsEnoughMoneyInteractor> {
  @Override
  public IsEnoughMoneyInteractor createInstance(Scope scope) {
    // The lookups below run in the caller's scope, so a test or child scope can swap any of the
    // four bindings without touching this factory.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository p0 = targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository.class);
    com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository p1 = targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository.class);
    com.zalsavel.feature.opendeposit.data.repository.moneyconvesion.MoneyConversionRepository p2 = targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.moneyconvesion.MoneyConversionRepository.class);
    ThreadScheduler p3 = targetScope.getInstance(ThreadScheduler.class);
    return new IsEnoughMoneyInteractor(p0, p1, p2, p3);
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
    // Returning false means a new interactor is built for each request.
    return false;
  }
}
