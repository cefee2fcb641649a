/*
 * Produces IsDeeplinkAuthorizedZoneLiveInteractor for Toothpick over the
 * DeeplinkAuthorizedZoneStorage resolved from the requesting scope.
 * SetDeeplinkAuthorizedZoneInteractor__Factory requests the same storage type, so the two
 * interactors see the same authorized-zone state only when the scope hands both the same storage
 * instance.
 */
package com.zalsavel.feature.deeplink.domain;

import com.zalsavel.feature.deeplink.data.DeeplinkAuthorizedZoneStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class IsDeeplinkAuthorizedZoneLiveInteractor__Factory implements Factory<IsDeeplinkAuthorizedZoneLiveInteractor> {
  @Override
  public IsDeeplinkAuthorizedZoneLiveInteractor createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // Requested by the DeeplinkAuthorizedZoneStorage type rather than
    // DeeplinkAuthorizedZoneInMemoryStorage, so the scope's binding picks the implementation.
    DeeplinkAuthorizedZoneStorage deeplinkAuthorizedZoneStorage = scope1.getInstance(DeeplinkAuthorizedZoneStorage.class);
    return new IsDeeplinkAuthorizedZoneLiveInteractor(deeplinkAuthorizedZoneStorage);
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
