/*
 * Builds TransferInteractor for Toothpick from three dependencies taken from the requested scope:
 * MetalOperationsRepository, ExchangeRatesFeature and ThreadScheduler. getTargetScope returns that
 * same scope, so the caller's bindings decide what is injected. Every annotation flag answers
 * false, which declares the result unscoped and neither singleton nor releasable.
 */
package com.zalsavel.feature.metalaccount.domain.operations;

import com.zalsavel.feature.api.exchangerates.ExchangeRatesFeature;
import com.zalsavel.feature.metalaccount.domain.MetalOperationsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferInteractor__Factory implements Factory<TransferInteractor> {
  @Override
  public TransferInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Argument order must match the TransferInteractor constructor's parameter order.
    return new TransferInteractor(targetScope.getInstance(MetalOperationsRepository.class), targetScope.getInstance(ExchangeRatesFeature.class), targetScope.getInstance(ThreadScheduler.class));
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
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
