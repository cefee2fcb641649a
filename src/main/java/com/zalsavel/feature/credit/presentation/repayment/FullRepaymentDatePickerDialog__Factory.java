/*
 * Builds a FullRepaymentDatePickerDialog for Toothpick by looking up the dialog's Listener in the
 * caller's scope and passing it to the constructor. The dialog gets its listener this way rather
 * than finding it by itself, so whichever Listener the scope binds is the one it calls back.
 */
package com.zalsavel.feature.credit.presentation.repayment;

import toothpick.Factory;
import toothpick.Scope;

public final class FullRepaymentDatePickerDialog__Factory implements Factory<FullRepaymentDatePickerDialog> {
  @Override
  public FullRepaymentDatePickerDialog createInstance(Scope scope) {
    // No other scope is chosen; lookups use the scope that was passed in.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.credit.presentation.repayment.FullRepaymentDatePickerDialog.Listener parameterInjection = targetScope.getInstance(com.zalsavel.feature.credit.presentation.repayment.FullRepaymentDatePickerDialog.Listener.class);
    return new FullRepaymentDatePickerDialog(parameterInjection);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so no dialog instance is cached or tied to a scope, and each request
   * creates a new one.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
