/*
 * Toothpick factory that builds a GetRegularDetailsInteractor from an EditAutopaymentRepository
 * and a ThreadScheduler taken from the given scope. A new instance is made on each call. The five
 * annotation queries return false, and getTargetScope passes the scope through.
 */
package com.zalsavel.feature.autopayments.edit.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetRegularDetailsInteractor__Factory implements Factory<com.zalsavel.feature.autopayments.edit.domain.GetRegularDetailsInteractor> {

  @SuppressWarnings("unchecked")
  @Override
  public com.zalsavel.feature.autopayments.edit.domain.GetRegularDetailsInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // The two arguments are resolved from targetScope in constructor order: the repository, then
    // the scheduler.
    com.zalsavel.feature.autopayments.edit.domain.GetRegularDetailsInteractor getRegularDetailsInteractor = new com.zalsavel.feature.autopayments.edit.domain.GetRegularDetailsInteractor(
        targetScope.getInstance(com.zalsavel.feature.autopayments.edit.data.EditAutopaymentRepository.class), 
        targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class));
    return getRegularDetailsInteractor;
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
   * No other scope is substituted; resolution uses the caller's scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
