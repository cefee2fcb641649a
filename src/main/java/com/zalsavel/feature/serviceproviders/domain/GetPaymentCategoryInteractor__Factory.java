/*
 * Produces GetPaymentCategoryInteractor instances for Toothpick from a ThreadScheduler and a
 * SelectedPaymentCategoryStorage found in the requesting scope.
 */
package com.zalsavel.feature.serviceproviders.domain;

import com.zalsavel.feature.data.storage.service.SelectedPaymentCategoryStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link GetPaymentCategoryInteractor}. */
public final class GetPaymentCategoryInteractor__Factory implements Factory<GetPaymentCategoryInteractor> {

  /**
   * Each call constructs a new interactor. Whether the storage it receives is shared depends on
   * how the scope binds SelectedPaymentCategoryStorage, since this factory caches nothing.
   */
  @Override
  public GetPaymentCategoryInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    SelectedPaymentCategoryStorage selectedPaymentCategoryStorage = targetScope.getInstance(SelectedPaymentCategoryStorage.class);
    return new GetPaymentCategoryInteractor(scheduler, selectedPaymentCategoryStorage);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so Toothpick treats the class as unscoped and non-releasable.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
