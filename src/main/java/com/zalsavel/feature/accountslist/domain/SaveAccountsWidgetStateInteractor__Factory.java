/*
 * Toothpick factory that builds SaveAccountsWidgetStateInteractor from the widget state storage in
 * the requesting scope. Without scope or singleton flags, each lookup gets a new interactor.
 */
package com.zalsavel.feature.accountslist.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveAccountsWidgetStateInteractor__Factory implements Factory<SaveAccountsWidgetStateInteractor> {
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public SaveAccountsWidgetStateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The save interactor writes to whatever storage this scope returns; the expanded-state reader
    // sees those writes only through a shared binding.
    AccountsWidgetStateStorage stateStorage = targetScope.getInstance(AccountsWidgetStateStorage.class);
    return new SaveAccountsWidgetStateInteractor(stateStorage);
  }
}
