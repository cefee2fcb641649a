/*
 * Lets Toothpick create a GetEsiaClientInfoInteractor whose only dependency, an
 * EsiaClientInfoStorage, is looked up in the requesting scope.
 */
package com.zalsavel.feature.registration.remote.esia.domain;

import com.zalsavel.feature.registration.common.data.storage.EsiaClientInfoStorage;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
public final class GetEsiaClientInfoInteractor__Factory implements Factory<GetEsiaClientInfoInteractor> {
  @Override
  public GetEsiaClientInfoInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the storage must be visible from the scope
    // the interactor is requested in.
    EsiaClientInfoStorage clientInfoStorage = getTargetScope(scope).getInstance(EsiaClientInfoStorage.class);
    return new GetEsiaClientInfoInteractor(clientInfoStorage);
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
