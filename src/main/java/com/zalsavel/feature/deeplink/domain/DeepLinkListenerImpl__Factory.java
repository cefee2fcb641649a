/*
 * Builds DeepLinkListenerImpl for Toothpick around a SaveDeeplinkInteractor taken from the
 * requesting scope. DeeplinkFeatureImpl__Factory also resolves SaveDeeplinkInteractor, and since
 * that interactor's factory declares no singleton, the listener and the feature can hold separate
 * interactors that meet only at DeeplinkStorage.
 */
package com.zalsavel.feature.deeplink.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class DeepLinkListenerImpl__Factory implements Factory<DeepLinkListenerImpl> {
  @Override
  public DeepLinkListenerImpl createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // Resolving this may run SaveDeeplinkInteractor__Factory, which then looks up DeeplinkStorage,
    // so one call here can build a chain of objects.
    SaveDeeplinkInteractor saveDeeplinkInteractor = scope1.getInstance(SaveDeeplinkInteractor.class);
    return new DeepLinkListenerImpl(saveDeeplinkInteractor);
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
