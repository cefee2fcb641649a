/*
 * Produces an OpenBankDefaultSbpScope by resolving toothpick.Scope from the scope it is given and
 * handing that object to the constructor. OpenBankDefaultSbpDialog__Factory asks for this type, so
 * this factory runs whenever that dialog is built.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.dialog;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class OpenBankDefaultSbpScope__Factory implements Factory<OpenBankDefaultSbpScope> {
  @Override
  public OpenBankDefaultSbpScope createInstance(Scope scope) {
    // No qualifier is used, so whatever the scope binds to Scope.class is passed in; every flag
    // method below returns false.
    return new OpenBankDefaultSbpScope(getTargetScope(scope).getInstance(toothpick.Scope.class));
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
