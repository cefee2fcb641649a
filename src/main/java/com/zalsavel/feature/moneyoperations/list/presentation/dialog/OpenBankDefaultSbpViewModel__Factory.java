/*
 * Constructs an OpenBankDefaultSbpViewModel from the OpenBankDefaultSbpNavigator resolved in the
 * incoming scope. It asks for the navigator interface rather than OpenBankDefaultSbpNavigatorImpl,
 * so the concrete navigator is whatever the scope binds to that interface.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.dialog;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class OpenBankDefaultSbpViewModel__Factory implements Factory<OpenBankDefaultSbpViewModel> {
  @Override
  public OpenBankDefaultSbpViewModel createInstance(Scope scope) {
    return new OpenBankDefaultSbpViewModel(getTargetScope(scope).getInstance(com.zalsavel.feature.moneyoperations.list.presentation.dialog.OpenBankDefaultSbpNavigator.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // This flag and the four others are false, so this factory asks Toothpick for no scope,
    // singleton or releasable handling of the view model.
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
