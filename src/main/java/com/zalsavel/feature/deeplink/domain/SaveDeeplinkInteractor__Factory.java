/*
 * Creates SaveDeeplinkInteractor for Toothpick over the DeeplinkStorage the requesting scope
 * resolves. Both DeeplinkFeatureImpl__Factory and DeepLinkListenerImpl__Factory request this
 * interactor, and each request can run this factory again because it declares no singleton.
 */
package com.zalsavel.feature.deeplink.domain;

import com.zalsavel.feature.deeplink.data.DeeplinkStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveDeeplinkInteractor__Factory implements Factory<SaveDeeplinkInteractor> {
  @Override
  public SaveDeeplinkInteractor createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    DeeplinkStorage deeplinkStorage = scope1.getInstance(DeeplinkStorage.class);
    return new SaveDeeplinkInteractor(deeplinkStorage);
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
    // False, so this factory keeps no instance; two lookups yield two interactors whose only
    // shared part is the DeeplinkStorage they receive.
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
