/*
 * Creates SetDeeplinkAuthorizedZoneInteractor for Toothpick around the
 * DeeplinkAuthorizedZoneStorage from the requesting scope. DeeplinkFeatureImpl__Factory resolves
 * this interactor first among its nine dependencies, though the order of those lookups does not
 * change what gets built.
 */
package com.zalsavel.feature.deeplink.domain;

import com.zalsavel.feature.deeplink.data.DeeplinkAuthorizedZoneStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SetDeeplinkAuthorizedZoneInteractor__Factory implements Factory<SetDeeplinkAuthorizedZoneInteractor> {
  @Override
  public SetDeeplinkAuthorizedZoneInteractor createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    DeeplinkAuthorizedZoneStorage deeplinkAuthorizedZoneStorage = scope1.getInstance(DeeplinkAuthorizedZoneStorage.class);
    return new SetDeeplinkAuthorizedZoneInteractor(deeplinkAuthorizedZoneStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The same scope comes back, so the object is created in whichever scope asked for it rather
    // than one fixed by an annotation, matching hasScopeAnnotation returning false.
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
