/*
 * Creates SaveLocalDeeplinkInteractor for Toothpick from the requesting scope's DeeplinkStorage.
 * Its wiring matches SaveDeeplinkInteractor__Factory exactly, so the two interactors get identical
 * inputs and differ only in their own code.
 */
package com.zalsavel.feature.deeplink.domain;

import com.zalsavel.feature.deeplink.data.DeeplinkStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveLocalDeeplinkInteractor__Factory implements Factory<SaveLocalDeeplinkInteractor> {
  @Override
  public SaveLocalDeeplinkInteractor createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // If the scope cannot supply DeeplinkStorage, the lookup error leaves createInstance before
    // the interactor is constructed.
    DeeplinkStorage deeplinkStorage = scope1.getInstance(DeeplinkStorage.class);
    return new SaveLocalDeeplinkInteractor(deeplinkStorage);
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
