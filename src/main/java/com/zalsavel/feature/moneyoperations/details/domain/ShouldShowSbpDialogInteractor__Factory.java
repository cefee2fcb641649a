/*
 * Builds ShouldShowSbpDialogInteractor for Toothpick from the SbpDefaultOpenbankDialogStorage
 * resolved in the requesting scope. The flag methods report no scope, singleton or releasable
 * annotations.
 */
package com.zalsavel.feature.moneyoperations.details.domain;

import com.zalsavel.feature.moneyoperations.details.data.SbpDefaultOpenbankDialogStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class ShouldShowSbpDialogInteractor__Factory implements Factory<ShouldShowSbpDialogInteractor> {
  @Override
  public ShouldShowSbpDialogInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SetSbpDialogStateInteractor__Factory resolves this same storage type, so both interactors
    // get their storage through the same binding in the scope.
    SbpDefaultOpenbankDialogStorage sbpDefaultOpenbankDialogStorage = targetScope.getInstance(SbpDefaultOpenbankDialogStorage.class);
    return new ShouldShowSbpDialogInteractor(sbpDefaultOpenbankDialogStorage);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
