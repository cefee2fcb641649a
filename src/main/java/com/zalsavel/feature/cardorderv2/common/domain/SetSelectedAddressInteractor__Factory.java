/*
 * Creates SetSelectedAddressInteractor with only the CardOrderParamsStorage resolved from the
 * requesting scope. It receives no scheduler, unlike GetSelectedAddressInteractor, which takes the
 * same storage type. All flags return false, so each call yields a new interactor.
 */
package com.zalsavel.feature.cardorderv2.common.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SetSelectedAddressInteractor__Factory implements Factory<SetSelectedAddressInteractor> {
  @Override
  public SetSelectedAddressInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardOrderParamsStorage cardOrderParamsStorage = targetScope.getInstance(CardOrderParamsStorage.class);
    return new SetSelectedAddressInteractor(cardOrderParamsStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
