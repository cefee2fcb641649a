/*
 * Builds SetSbpDialogStateInteractor for Toothpick from the SbpDefaultOpenbankDialogStorage
 * resolved in the requesting scope. The flag methods report no scope, singleton or releasable
 * annotations.
 */
package com.zalsavel.feature.moneyoperations.details.domain;

import com.zalsavel.feature.moneyoperations.details.data.SbpDefaultOpenbankDialogStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SetSbpDialogStateInteractor__Factory implements Factory<SetSbpDialogStateInteractor> {
  @Override
  public SetSbpDialogStateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The storage is requested by its interface type, so the scope needs a binding from
    // SbpDefaultOpenbankDialogStorage to an implementation, or the lookup fails.
    SbpDefaultOpenbankDialogStorage sbpDefaultOpenbankDialogStorage = targetScope.getInstance(SbpDefaultOpenbankDialogStorage.class);
    return new SetSbpDialogStateInteractor(sbpDefaultOpenbankDialogStorage);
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
