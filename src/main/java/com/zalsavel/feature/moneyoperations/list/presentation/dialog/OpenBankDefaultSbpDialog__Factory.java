/*
 * Builds an OpenBankDefaultSbpDialog for Toothpick by asking the given scope for an
 * OpenBankDefaultSbpScope and passing it to the constructor. Every flag method returns false, so
 * this factory requests no scope, singleton or releasable handling for the dialog.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.dialog;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class OpenBankDefaultSbpDialog__Factory implements Factory<OpenBankDefaultSbpDialog> {
  @Override
  public OpenBankDefaultSbpDialog createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the OpenBankDefaultSbpScope comes from the
    // caller's scope or its parents.
    final OpenBankDefaultSbpScope parentScope = getTargetScope(scope).getInstance(com.zalsavel.feature.moneyoperations.list.presentation.dialog.OpenBankDefaultSbpScope.class);
    return new OpenBankDefaultSbpDialog(parentScope);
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
