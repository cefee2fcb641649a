/*
 * Creates a CancelRepaymentRequestResultScope for Toothpick and passes its constructor the Scope
 * resolved from the requesting scope. Every annotation flag returns false, so the injector treats
 * the type as unscoped and not a singleton.
 */
package com.zalsavel.feature.credit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CancelRepaymentRequestResultScope__Factory implements Factory<CancelRepaymentRequestResultScope> {
  @Override
  public CancelRepaymentRequestResultScope createInstance(Scope scope) {
    // getTargetScope returns its argument, so the Scope binding is resolved from the same scope
    // that requested this instance.
    Scope targetScope = getTargetScope(scope).getInstance(Scope.class);
    CancelRepaymentRequestResultScope target = new CancelRepaymentRequestResultScope(targetScope);
    return target;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
