/*
 * Constructs SetSelectedCityInteractor from the CardOrderParamsStorage bound in the requesting
 * scope, its only dependency. All flags are false, so the interactor itself is never cached, and
 * sharing its storage with other interactors rests on how the scope binds that type.
 */
package com.zalsavel.feature.cardorderv2.cityselection.domain;

import com.zalsavel.feature.cardorderv2.common.domain.CardOrderParamsStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SetSelectedCityInteractor__Factory implements Factory<SetSelectedCityInteractor> {
  @Override
  public SetSelectedCityInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // CardOrderParamsStorage is also requested by several other factories in this document, so
    // they use one storage only when the scope supplies one shared instance.
    CardOrderParamsStorage cardOrderParamsStorage = targetScope.getInstance(CardOrderParamsStorage.class);
    return new SetSelectedCityInteractor(cardOrderParamsStorage);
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
