/*
 * Builds FetchMetalAccountTransactionsInteractor for Toothpick from three dependencies looked up
 * in the scope it is given. createInstance asks getTargetScope which scope to use, and that method
 * returns its argument unchanged. Every annotation flag answers false, so nothing marks the result
 * as scoped, singleton or releasable.
 */
package com.zalsavel.feature.metalaccount.domain;

import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchMetalAccountTransactionsInteractor__Factory implements Factory<FetchMetalAccountTransactionsInteractor> {
  @Override
  public FetchMetalAccountTransactionsInteractor createInstance(Scope scope) {
    // Looking up through getTargetScope rather than using scope directly keeps the choice of
    // lookup scope in one method.
    Scope targetScope = getTargetScope(scope);
    // The arguments are positional, so they must follow the constructor's parameter order.
    return new FetchMetalAccountTransactionsInteractor(targetScope.getInstance(MetalAccountRepository.class), targetScope.getInstance(ProductOperationsStorage.class), targetScope.getInstance(ThreadScheduler.class));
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
