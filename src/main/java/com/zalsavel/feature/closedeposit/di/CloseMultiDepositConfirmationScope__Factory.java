/*
 * Builds a CloseMultiDepositConfirmationScope for Toothpick. The only constructor argument is the
 * Scope bound in the scope the request came from.
 */
package com.zalsavel.feature.closedeposit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class CloseMultiDepositConfirmationScope__Factory implements Factory<CloseMultiDepositConfirmationScope> {
  @Override
  public CloseMultiDepositConfirmationScope createInstance(Scope scope) {
    // The Scope lookup goes through getTargetScope, which returns its argument, so it reads the
    // requesting scope rather than some other one.
    CloseMultiDepositConfirmationScope target = new CloseMultiDepositConfirmationScope(getTargetScope(scope).getInstance(Scope.class));
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // With every annotation flag false, Toothpick treats the class as unscoped and non-singleton and
  // creates a new instance per request.
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
}
