/*
 * Builds a GetPaymentCategoryInteractor for the Toothpick injector from a ThreadScheduler and a
 * SelectedPaymentCategoryStorage taken from the requesting scope. No singleton, scope or
 * releasable flag is set, so every call to createInstance yields a new interactor. Both
 * dependencies must be resolvable from that scope.
 */
package com.zalsavel.feature.servicesearch.domain;

import com.zalsavel.feature.data.storage.service.SelectedPaymentCategoryStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPaymentCategoryInteractor__Factory implements Factory<GetPaymentCategoryInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetPaymentCategoryInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    SelectedPaymentCategoryStorage selectedPaymentCategoryStorage = (SelectedPaymentCategoryStorage) targetScope.getInstance(SelectedPaymentCategoryStorage.class);
    // Here the scheduler comes first and the storage second, matching this constructor's parameter
    // order.
    return new GetPaymentCategoryInteractor(threadScheduler
        ,selectedPaymentCategoryStorage
    );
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
