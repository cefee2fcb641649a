/*
 * Toothpick factory that constructs a CalculateCommissionInteractor from an
 * EditAutopaymentRepository and a ThreadScheduler resolved in the given scope. Each createInstance
 * call returns a new object. The five annotation queries all answer false, and getTargetScope
 * passes the scope through unchanged.
 */
package com.zalsavel.feature.autopayments.edit.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class CalculateCommissionInteractor__Factory implements Factory<com.zalsavel.feature.autopayments.edit.domain.CalculateCommissionInteractor> {

  @SuppressWarnings("unchecked")
  @Override
  public com.zalsavel.feature.autopayments.edit.domain.CalculateCommissionInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // The repository is requested by the EditAutopaymentRepository type, so the object received
    // depends on how that type is bound in the scope.
    com.zalsavel.feature.autopayments.edit.domain.CalculateCommissionInteractor calculateCommissionInteractor = new com.zalsavel.feature.autopayments.edit.domain.CalculateCommissionInteractor(
        targetScope.getInstance(com.zalsavel.feature.autopayments.edit.data.EditAutopaymentRepository.class), 
        targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class));
    return calculateCommissionInteractor;
  }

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
    // Resolution stays in the scope supplied to createInstance.
    return scope;
  }
}
