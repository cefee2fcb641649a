/*
 * Builds an InternalTransferAutopaymentScope around a Scope taken from the requesting scope, so
 * the object wraps the Toothpick scope it was injected from. No caching flags are set, so each
 * request yields a new wrapper.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.di;

import toothpick.Factory;
import toothpick.Scope;

public final class InternalTransferAutopaymentScope__Factory implements Factory<com.zalsavel.feature.autopayments.create.transfer.internal.di.InternalTransferAutopaymentScope> {
  /**
   * This factory lets you get an instance of {@code InternalTransferAutopaymentScope} via a Scope.
   */
  @Override
  public com.zalsavel.feature.autopayments.create.transfer.internal.di.InternalTransferAutopaymentScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This looks up the Scope type in targetScope. Toothpick binds Scope to the scope itself, so
    // scope_ is normally the same object as targetScope.
    Scope scope_ = targetScope.getInstance(Scope.class);
    com.zalsavel.feature.autopayments.create.transfer.internal.di.InternalTransferAutopaymentScope internalTransferAutopaymentScope = new com.zalsavel.feature.autopayments.create.transfer.internal.di.InternalTransferAutopaymentScope(scope_);
    return internalTransferAutopaymentScope;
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
   * Returning the argument unchanged keeps the lookup above tied to the caller's scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
