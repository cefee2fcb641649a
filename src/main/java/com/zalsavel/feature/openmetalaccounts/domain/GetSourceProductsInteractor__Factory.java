/*
 * Produces a GetSourceProductsInteractor for Toothpick by pulling a bank products repository, a
 * metal source repository and a thread scheduler from the caller's scope. The factory reports no
 * singleton or scope annotation, so a new interactor is built on each request.
 */
package com.zalsavel.feature.openmetalaccounts.domain;

import com.zalsavel.feature.openmetalaccounts.domain.data.MetalSourceRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetSourceProductsInteractor__Factory implements Factory<GetSourceProductsInteractor> {
  @Override
  public GetSourceProductsInteractor createInstance(Scope scope) {
    // Arguments are resolved in the order BankProductsRepository, MetalSourceRepository,
    // ThreadScheduler, the same order as the constructor parameters; any reordering of the
    // constructor has to be mirrored here.
    GetSourceProductsInteractor targetInstance = new GetSourceProductsInteractor(getTargetScope(scope).getInstance(BankProductsRepository.class), getTargetScope(scope).getInstance(MetalSourceRepository.class), getTargetScope(scope).getInstance(ThreadScheduler.class));
    return targetInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // Both "provides" flags are false, so Toothpick gets no signal from this factory to keep the
    // created interactor for later requests.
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
