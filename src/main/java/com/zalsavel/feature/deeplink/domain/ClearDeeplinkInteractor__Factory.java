/*
 * Supplies ClearDeeplinkInteractor to Toothpick, built over the DeeplinkStorage the requesting
 * scope resolves. The Save, SaveLocal and HandleLive factories request the same DeeplinkStorage
 * type, so with one shared binding all four interactors act on one store.
 */
package com.zalsavel.feature.deeplink.domain;

import com.zalsavel.feature.deeplink.data.DeeplinkStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class ClearDeeplinkInteractor__Factory implements Factory<ClearDeeplinkInteractor> {
  @Override
  public ClearDeeplinkInteractor createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // The lookup is by type, so the scope's binding for DeeplinkStorage decides which
    // implementation this interactor clears.
    DeeplinkStorage deeplinkStorage = scope1.getInstance(DeeplinkStorage.class);
    return new ClearDeeplinkInteractor(deeplinkStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
