/*
 * Builds a RequisitesTransferAutopaymentScope for Toothpick around a Scope object resolved from
 * the requesting scope.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.di;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesTransferAutopaymentScope__Factory implements Factory<RequisitesTransferAutopaymentScope> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public RequisitesTransferAutopaymentScope createInstance(Scope scope) {
    // Toothpick binds Scope in each scope to that scope itself, so unless a module overrides it,
    // the wrapper receives the very scope that asked for it.
    Scope injectedScope = getTargetScope(scope).getInstance(Scope.class);
    return new RequisitesTransferAutopaymentScope(injectedScope);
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
}
