/*
 * Tells Toothpick how to build an InternalTransferAutopaymentFragment: it reads the
 * InternalTransferAutopaymentScope instance from the requesting scope and hands it to the
 * fragment's constructor.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.presentation;

import com.zalsavel.feature.autopayments.create.transfer.internal.di.InternalTransferAutopaymentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class InternalTransferAutopaymentFragment__Factory implements Factory<InternalTransferAutopaymentFragment> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public InternalTransferAutopaymentFragment createInstance(Scope scope) {
    // getTargetScope returns the caller's scope unchanged, so the scope object is resolved where
    // the fragment was requested, or in that scope's parents.
    InternalTransferAutopaymentScope internalTransferAutopaymentScope = getTargetScope(scope).getInstance(InternalTransferAutopaymentScope.class);
    return new InternalTransferAutopaymentFragment(internalTransferAutopaymentScope);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Every flag here is false, so Toothpick keeps no cached fragment and builds a new one on each
    // request.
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
