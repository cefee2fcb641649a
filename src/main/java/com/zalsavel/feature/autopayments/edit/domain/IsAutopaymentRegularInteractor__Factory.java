/*
 * Toothpick factory that creates an IsAutopaymentRegularInteractor from the autopayments storage
 * resolved in the given scope. Each createInstance call builds a new instance. All annotation
 * flags are false, and getTargetScope returns its argument.
 */
package com.zalsavel.feature.autopayments.edit.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class IsAutopaymentRegularInteractor__Factory implements Factory<com.zalsavel.feature.autopayments.edit.domain.IsAutopaymentRegularInteractor> {

  @SuppressWarnings("unchecked")
  @Override
  public com.zalsavel.feature.autopayments.edit.domain.IsAutopaymentRegularInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // The only dependency is AutopaymentsStorage; no repository or scheduler is requested, unlike
    // the other interactor factories here.
    com.zalsavel.feature.autopayments.edit.domain.IsAutopaymentRegularInteractor isAutopaymentRegularInteractor = new com.zalsavel.feature.autopayments.edit.domain.IsAutopaymentRegularInteractor(
        targetScope.getInstance(com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage.class));
    return isAutopaymentRegularInteractor;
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
   * Resolution happens in the scope handed to createInstance.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
