/*
 * Creates a SaveDepositsWidgetStateInteractor for Toothpick by resolving a
 * DepositsWidgetStateStorage from the given scope and passing it to the constructor. No annotation
 * flag is set, so no scoping, singleton or releasable handling is requested.
 */
package com.zalsavel.feature.deposits.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveDepositsWidgetStateInteractor__Factory implements Factory<SaveDepositsWidgetStateInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public SaveDepositsWidgetStateInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument, so this reassignment leaves the scope as given.
    scope = getTargetScope(scope);
    DepositsWidgetStateStorage depositsWidgetStateStorage2 = (DepositsWidgetStateStorage) scope.getInstance(DepositsWidgetStateStorage.class);
    return new SaveDepositsWidgetStateInteractor(depositsWidgetStateStorage2
    );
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
