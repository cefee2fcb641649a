/*
 * Toothpick factory that creates a GetNonRegularDetailsInteractor from the edit repository, the
 * autopayments storage and a ThreadScheduler resolved in the given scope. Each createInstance call
 * returns a new object. The annotation flags are all false, and getTargetScope returns its
 * argument.
 */
package com.zalsavel.feature.autopayments.edit.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetNonRegularDetailsInteractor__Factory implements Factory<com.zalsavel.feature.autopayments.edit.domain.GetNonRegularDetailsInteractor> {

  @SuppressWarnings("unchecked")
  @Override
  public com.zalsavel.feature.autopayments.edit.domain.GetNonRegularDetailsInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // Unlike the regular-details factory, this one also resolves AutopaymentsStorage, placed
    // between the repository and the scheduler as the constructor expects.
    com.zalsavel.feature.autopayments.edit.domain.GetNonRegularDetailsInteractor getNonRegularDetailsInteractor = new com.zalsavel.feature.autopayments.edit.domain.GetNonRegularDetailsInteractor(
        targetScope.getInstance(com.zalsavel.feature.autopayments.edit.data.EditAutopaymentRepository.class), 
        targetScope.getInstance(com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage.class), 
        targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class));
    return getNonRegularDetailsInteractor;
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

  /**
   * Lookups for all three dependencies run in the scope passed in.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
