/*
 * Supplies GetOpenAccumulationResultInteractor instances to Toothpick by resolving an
 * OpenAccumulationResultStorage from the requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation;

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationResultStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOpenAccumulationResultInteractor__Factory implements Factory<GetOpenAccumulationResultInteractor> {
  @Override
  public GetOpenAccumulationResultInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The result storage type is also requested by the return-to-default factory. Whether both
    // receive one object depends on how the scope binds this type.
    OpenAccumulationResultStorage openAccumulationResultStorage = targetScope.getInstance(OpenAccumulationResultStorage.class);
    return new GetOpenAccumulationResultInteractor(openAccumulationResultStorage);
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
    // All flags are false, so every request produces a new interactor and nothing is held by
    // Toothpick.
    return false;
  }
}
