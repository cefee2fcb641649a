/*
 * Toothpick factory that builds a DeleteAutopaymentInteractor from an EditAutopaymentRepository
 * and a ThreadScheduler taken from the given scope. A new interactor is created per call. The
 * annotation flags are all false, and getTargetScope returns the scope it receives, so lookups use
 * the caller's scope.
 */
package com.zalsavel.feature.autopayments.edit.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class DeleteAutopaymentInteractor__Factory implements Factory<com.zalsavel.feature.autopayments.edit.domain.DeleteAutopaymentInteractor> {

  @SuppressWarnings("unchecked")
  @Override
  public com.zalsavel.feature.autopayments.edit.domain.DeleteAutopaymentInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // Arguments are resolved in constructor order, repository first and then scheduler.
    com.zalsavel.feature.autopayments.edit.domain.DeleteAutopaymentInteractor deleteAutopaymentInteractor = new com.zalsavel.feature.autopayments.edit.domain.DeleteAutopaymentInteractor(
        targetScope.getInstance(com.zalsavel.feature.autopayments.edit.data.EditAutopaymentRepository.class), 
        targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class));
    return deleteAutopaymentInteractor;
  }

  /**
   * A false value here means no releasable annotation is reported for the interactor.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
