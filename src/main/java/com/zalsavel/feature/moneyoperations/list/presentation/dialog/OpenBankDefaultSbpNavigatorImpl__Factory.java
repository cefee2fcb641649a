/*
 * Creates an OpenBankDefaultSbpNavigatorImpl that wraps the SbpSetupNavigator found in the
 * requested scope, building a new object on each createInstance call. All annotation flags are
 * false, so Toothpick is asked for no scope or singleton handling.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.dialog;

import com.zalsavel.app.sbp.SbpSetupNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class OpenBankDefaultSbpNavigatorImpl__Factory implements Factory<OpenBankDefaultSbpNavigatorImpl> {
  @Override
  public OpenBankDefaultSbpNavigatorImpl createInstance(Scope scope) {
    // Because getTargetScope returns its argument, the SbpSetupNavigator is resolved from the same
    // scope the caller used.
    return new OpenBankDefaultSbpNavigatorImpl(getTargetScope(scope).getInstance(SbpSetupNavigator.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
