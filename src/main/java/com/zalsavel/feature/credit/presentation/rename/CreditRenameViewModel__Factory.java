/*
 * A Toothpick factory that builds CreditRenameViewModel. It pulls a String credit id, a
 * GetSavedCreditInteractor, a RenameCreditInteractor and a LocalCreditNavigator from the given
 * scope and passes them to the constructor in that order. The lookup runs in the scope it is
 * given, and every annotation query returns false.
 */
package com.zalsavel.feature.credit.presentation.rename;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditRenameViewModel__Factory implements Factory<com.zalsavel.feature.credit.presentation.rename.CreditRenameViewModel> {
  @Override
  public com.zalsavel.feature.credit.presentation.rename.CreditRenameViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The String is looked up by type alone, with no name, so whatever unnamed String binding the
    // scope holds becomes the credit id.
    java.lang.String creditId = targetScope.getInstance(java.lang.String.class);
    com.zalsavel.feature.credit.domain.GetSavedCreditInteractor getsaveacreditinteractor = targetScope.getInstance(com.zalsavel.feature.credit.domain.GetSavedCreditInteractor.class);
    com.zalsavel.feature.credit.domain.RenameCreditInteractor renamecreditinteractor = targetScope.getInstance(com.zalsavel.feature.credit.domain.RenameCreditInteractor.class);
    com.zalsavel.feature.credit.presentation.LocalCreditNavigator localcreditnavigator = targetScope.getInstance(com.zalsavel.feature.credit.presentation.LocalCreditNavigator.class);
    return new com.zalsavel.feature.credit.presentation.rename.CreditRenameViewModel(creditId, getsaveacreditinteractor, renamecreditinteractor, localcreditnavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation query returns false, so no scope, singleton or releasable binding is reported
   * for this class.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
