/*
 * Creates a SetSelectedBankInteractor for Toothpick by handing it the BankSelectionStorage bound
 * in the requesting scope. Every annotation flag reports false, so the factory asks for no
 * singleton or scope caching of the result.
 */
package com.zalsavel.feature.bankselection.domain;

import com.zalsavel.feature.data.storage.bankselection.BankSelectionStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SetSelectedBankInteractor__Factory implements Factory<SetSelectedBankInteractor> {
  @Override
  public SetSelectedBankInteractor createInstance(Scope scope) {
    // Storage is resolved in the scope passed in, because getTargetScope returns it unchanged.
    BankSelectionStorage bankSelectionStorage = getTargetScope(scope).getInstance(BankSelectionStorage.class);
    return new SetSelectedBankInteractor(bankSelectionStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
