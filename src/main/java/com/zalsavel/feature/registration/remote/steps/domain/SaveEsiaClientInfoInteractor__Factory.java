/*
 * Creates a SaveEsiaClientInfoInteractor around an EsiaClientInfoStorage resolved from the
 * requesting scope. getTargetScope returns its argument and all annotation flags are false, so the
 * lookup happens in the caller's scope and each call yields a new interactor.
 */
package com.zalsavel.feature.registration.remote.steps.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveEsiaClientInfoInteractor__Factory implements Factory<com.zalsavel.feature.registration.remote.steps.domain.SaveEsiaClientInfoInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.remote.steps.domain.SaveEsiaClientInfoInteractor createInstance(
      Scope scope) {
    // Whatever storage instance this scope supplies is handed to the interactor; if the scope
    // binds the storage to one shared instance, every interactor built here shares it.
    com.zalsavel.feature.registration.common.data.storage.EsiaClientInfoStorage esiaClientInfoStorage = (com.zalsavel.feature.registration.common.data.storage.EsiaClientInfoStorage) getTargetScope(scope).getInstance(com.zalsavel.feature.registration.common.data.storage.EsiaClientInfoStorage.class);
    return new com.zalsavel.feature.registration.remote.steps.domain.SaveEsiaClientInfoInteractor(esiaClientInfoStorage
        );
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
